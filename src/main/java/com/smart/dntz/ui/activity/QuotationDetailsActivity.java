/*
 * Shows the quote screen for one contract. The launch intent supplies a contract code, an optional
 * channel, a line type and a starting SKU position, and parseIntent reads them before the base
 * onCreate runs. initData then wires the embedded QuotationDetailsFragment and asks it to load
 * either a direct contract (empty channel) or a sub-contract under that channel. The fragment
 * reports back through PriceListener, which fills the title, header and price views, and through
 * ContractListener, which rebuilds the SKU strip, the trading buttons and the market-closed label.
 * The fields contractCode, channel, skuList and selectedSkuIndex tie these paths together, and the
 * selected SKU feeds order placement, the parameters web page and a saved preference.
 */
package com.smart.dntz.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.chart.ui.ChartContainer;
import cn.calmebex.quotation.bean.AbPriceBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.adapter.SkuTypeAdapter2;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.CancelOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.ui.dialog.QuotCommodityListDialog;
import com.smart.dntz.ui.fragment.AgentWebFragment;
import com.smart.dntz.ui.fragment.QuotationDetailsFragment;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationHeaderView;
import com.smart.dntz.widge.QuotationPriceInfoView;

import com.smart.dntz.event.MarketStatusChangeEvent;
import com.smart.dntz.event.PositionChangeEvent;
import com.smart.dntz.event.TabSwitchEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.ui.base.CoordinatorTouchListener;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The static starters below build this same route path by hand, so the annotation and those calls
 * must change together.
 */
@Route(path = "/quotation/detail")
public class QuotationDetailsActivity extends BaseActivity implements
        BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener, CancelOrderDialog.OnCancelListener, QuotCommodityListDialog.CommoditySelectListener {
    /**
     * These extra keys are shared by the starters, which write them, and parseIntent, which reads
     * them back.
     */
    public static final String CONTRACT_CODE_KEY = "contractCode";
    public static final String CHANNEL_KEY = "channel";
    public static final String POSITION_KEY = "position";
    public static final String LINE_TYPE_KEY = "lineType";

    private ChartContainer chartContainer;

    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;

    @BindView(R.id.quotation_header_view)
    public QuotationHeaderView quotationHeaderView;
    @BindView(R.id.sku_type_rv)
    public RecyclerView skuTypeRv;
    @BindView(R.id.iv_more_contract)
    public TextView mMoreContractIv;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;

    @BindView(R.id.quotation_price_info_view)
    public QuotationPriceInfoView mQuotationPriceInfoView;

    @BindView(R.id.quotation_details_container)
    public LinearLayout mQuotationDetailsContainer;

    private SkuTypeAdapter2 skuAdapter;

    @BindView(R.id.layout_buttons)
    public View mButtonsLayout;

    @BindView(R.id.btn_adsorption)
    public AdsorptionButton mAdsorptionBtn;
    @BindView(R.id.tv_to_trading_floor)
    public TextView mToTradingFloorTv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    public LineType lineType;
    public String contractCode;
    public String channel;
    public ContractBean contract;
    private QuotationDetailsFragment detailsFragment;
    public List<SkuBean> skuList;
    /**
     * Holds -1 when the contract has no SKUs. The default of 2 is only a starting guess:
     * parseIntent and then setupSkuList may replace it and clamp it into range.
     */
    public int selectedSkuIndex = 2;
    private AgentWebFragment parametersFragment;

    /**
     * True when the channel is empty. It is set only in requestQuotation and decides which trading
     * buttons show and whether the follow rate is fetched.
     */
    public boolean isDirectQuotation;

    /**
     * Passes no channel or line type, so the screen opens as a direct quotation. The position
     * seeds selectedSkuIndex, but a SKU saved for this contract takes priority in setupSkuList.
     */
    public static void startWithPosition(String code, int position) {
        ARouter.getInstance().build("/quotation/detail")
                .withString(CONTRACT_CODE_KEY, code)
                .withInt(POSITION_KEY, position)
                .navigation();
    }

    public static void start(String code) {
        start(code, null);
    }

    public static void start(String code, String channel) {
        startWithLineType(code, channel, null);
    }

    /**
     * A null channel or line type is stored as a null extra and read back as null, so an empty
     * channel selects direct mode in requestQuotation.
     */
    public static void startWithLineType(String code, String channel, LineType lineType) {
        ARouter.getInstance().build("/quotation/detail")
                .withString(CONTRACT_CODE_KEY, code)
                .withString(CHANNEL_KEY, channel)
                .withSerializable(LINE_TYPE_KEY, lineType)
                .navigation();
    }

    /**
     * Called from onCreate and onNewIntent, and overwrites every launch field each time. A null
     * intent leaves them unchanged.
     */
    private void parseIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        contractCode = intent.getStringExtra(CONTRACT_CODE_KEY);
        channel = intent.getStringExtra(CHANNEL_KEY);
        lineType = (LineType) intent.getSerializableExtra(LINE_TYPE_KEY);
        // A missing extra gives 2, so plain start() launches also begin at index 2 before
        // setupSkuList clamps it.
        selectedSkuIndex = intent.getIntExtra(POSITION_KEY, 2);
        contract = ContractManager.getInstance().getContract(contractCode);
        // Logs a per-commodity view event for the codes listed in recordContractTimes.
        recordContractTimes(contractCode);
    }

    @OnClick({R.id.rl_buy_rise, R.id.rl_buy_fall, R.id.tv_pending_order, R.id.tv_to_trading_floor, R.id.iv_more_contract, R.id.iv_quotation_refresh, R.id.btn_adsorption, R.id.iv_back})
    public void onViewClicked(View view) {
        // One handler serves all bound buttons and dispatches on the view id.
        switch (view.getId()) {
            case R.id.btn_adsorption:
                CancelOrderDialog.showCancelOrderDialog(contractCode, getSupportFragmentManager(), this::hideAdsorptionButton);
                AnalyticsTracker.trackEvent(view.getContext(), "trade_order_attach_click");
                break;
            case R.id.iv_more_contract:
                QuotCommodityListDialog.show(getSupportFragmentManager(), contractCode, Gravity.END, this);
                AnalyticsTracker.trackEvent(view.getContext(), "detail_top_more_click");
                break;
            case R.id.rl_buy_rise:
                // Direction 1 is used for a rise and 2 for a fall. The pending-order button sends
                // HANG_ORDER with direction 1.
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, 1);
                break;
            case R.id.rl_buy_fall:
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, 2);
                break;
            case R.id.tv_pending_order:
                placeOrder(CreateOrderDialogParams.Option.HANG_ORDER, 1);
                break;
            case R.id.iv_quotation_refresh:
                // loadSkuList (onContractRefresh) filled skuList; a contract without SKUs has index -1.
                if (skuList != null && selectedSkuIndex >= 0) showCommodityParameters(skuList.get(selectedSkuIndex).getSkuId());
                // Refresh also asks the fragment to fetch its quote data again.
                detailsFragment.fetchData();
                AnalyticsTracker.trackEvent(view.getContext(), "detail_top_refresh_click");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_to_trading_floor:
                // Posted as a sticky event so that a subscriber registering after MainActivity
                // starts still receives the tab switch.
                MainActivity.startMainWithTab("tab_transaction");
                EventBus.getDefault().postSticky(new TabSwitchEvent(-1));
                break;
        }
    }

    /**
     * Registered as the MarketStatusManager order callback. It ignores the status option and casts
     * the params back, so whatever is passed to requestTradeCheck must be a
     * CreateOrderDialogParams, as placeOrder ensures.
     */
    private void openPlaceOrderDialog(MarketStatusOption marketStatusOption, Object orderCreateDialogParams) {
        PlaceOrderDialog.launch(this, (CreateOrderDialogParams) orderCreateDialogParams);
    }

    /**
     * Needs a logged-in user and a valid selected SKU. Otherwise it reports the login prompt, or
     * simply returns, without placing an order.
     */
    private void placeOrder(CreateOrderDialogParams.Option option, Integer openDirection) {
        if (!UserManager.getInstance().isLogin()) {
            // Records the login-prompt source with a fixed label string and stops. No order is
            // attempted.
            LoginActivity.reportLoginShow("行情-详情-去下单");
            return;
        }
        // Covers the period before onContractRefresh fills skuList, and contracts with no SKUs
        // where the index is -1.
        if (skuList == null || selectedSkuIndex < 0 || selectedSkuIndex >= skuList.size()) {
            return;
        }
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(
                contractCode)
                .option(option)
                .openDirector(openDirection)
                .skuId(skuList.get(selectedSkuIndex).getSkuId())
                .build();
        // The dialog opens only through the callback, and only if MarketStatusManager invokes it
        // after its trade check.
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestTradeCheck(contractCode, MarketStatusOption.CREATE_ORDER, params, this);
        marketStatusManager.setOrderCallback(this::openPlaceOrderDialog);
    }

    /**
     * initView runs first because requestQuotation calls detailsFragment, which initView looks up.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initView();
        requestQuotation();
    }

    /**
     * Also called from onNewIntent, so a new contract loads into the existing fragment.
     */
    private void requestQuotation() {
        if (TextUtils.isEmpty(channel)) {
            isDirectQuotation = true;
            detailsFragment.selectContract(contractCode, lineType);
        } else {
            isDirectQuotation = false;
            detailsFragment.selectSubContract(contractCode, channel, lineType);
        }
    }

    /**
     * Maps a fixed set of contract codes to their own analytics events. Null or any other code
     * records nothing.
     */
    public void recordContractTimes(String mSelectedCode) {
        if (mSelectedCode == null) return;
        switch (mSelectedCode) {
            case "100200018":
                AnalyticsUtil.track("quotation_ag_times");
                break;
            case "100200020":
                AnalyticsUtil.track("quotation_au_times");
                break;
            case "100200022":
                AnalyticsUtil.track("quotation_pd_times");
                break;
            case "100200024":
                AnalyticsUtil.track("quotation_cu_times");
                break;
            case "100200026":
                AnalyticsUtil.track("quotation_ni_times");
                break;
            case "100200028":
                AnalyticsUtil.track("quotation_corn_times");
                break;
            case "100200030":
                AnalyticsUtil.track("quotation_bean_times");
                break;
            case "100200032":
                AnalyticsUtil.track("quotation_wheat_times");
                break;
            case "100200034":
                AnalyticsUtil.track("quotation_zn_times");
                break;
        }
    }

    /**
     * There are three outcomes. With trading hidden, both controls are gone. A direct quote shows
     * the order buttons. A channel quote shows only the trading-floor link.
     */
    private void updateTradingButtons() {
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            if (isDirectQuotation) {
                mButtonsLayout.setVisibility(View.VISIBLE);
                mToTradingFloorTv.setVisibility(View.GONE);
            } else {
                mButtonsLayout.setVisibility(View.GONE);
                mToTradingFloorTv.setVisibility(View.VISIBLE);
            }
        } else {
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.GONE);
        }
    }

    /**
     * The closed label appears only when trading is shown and MarketStatusManager reports the
     * contract as not in trade.
     */
    private void updateMarketClosed() {
        if (TradeSettingsManager.getInstance().isShowTrade()
                && !MarketStatusManager.getInstance().isCommodityInTrade(contractCode)) {
            mMarketClosedTv.setVisibility(View.VISIBLE);
        } else {
            mMarketClosedTv.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once from initData. It looks up the fragment, attaches listeners, then sets visibility
     * by channel, and after that by trade settings.
     */
    private void initView() {
        detailsFragment = (QuotationDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        detailsFragment.setPriceListener(this);
        detailsFragment.setContractListener(this);
        // Keep the coordinator layout from stealing touches while the chart is being touched
        detailsFragment.setDetailListener(new CoordinatorTouchListener() {
            @Override
            public void onTouchStart() {
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onTouchMove() {
            }

            @Override
            public void onTouchEnd() {
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(false);
                }
            }
        });
        // Binds the header to the code read at launch. onNewIntent does not rerun this method.
        quotationHeaderView.bindContract(contractCode);
        if (TextUtils.isEmpty(channel)) {
            mMoreContractIv.setVisibility(View.VISIBLE);
            mButtonsLayout.setVisibility(View.VISIBLE);
            mToTradingFloorTv.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mMoreContractIv.setVisibility(View.GONE);
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            // Disable dragging of the app bar once it has been laid out
            mAppBarLayout.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // removeOnGlobalLayoutListener exists only from API 16. Older releases
                            // use the deprecated name. Removing the listener at once makes this a
                            // one-shot setup after the first layout pass.
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                                mAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                mAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                            CoordinatorLayout.LayoutParams marginLayoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout
                                    .getLayoutParams();
                            // Requires the app bar in the layout to carry an
                            // AppBarLayout.Behavior. Returning false from canDrag stops the bar
                            // from being dragged directly.
                            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) marginLayoutParams.getBehavior();
                            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                                @Override
                                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                                    return false;
                                }
                            });
                        }
                    });
        }

        // This block runs after the channel branch, so it wins for mMoreContractIv. For example, a
        // channel quote with trading shown makes the more button visible again.
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            quotationHeaderView.setVisibility(View.VISIBLE);
            skuTypeRv.setVisibility(View.VISIBLE);
            mQuotationDetailsContainer.setVisibility(View.VISIBLE);
            mMoreContractIv.setVisibility(View.VISIBLE);
        } else {
            quotationHeaderView.setVisibility(View.GONE);
            skuTypeRv.setVisibility(View.GONE);
            mQuotationDetailsContainer.setVisibility(View.GONE);
            mMoreContractIv.setVisibility(View.GONE);
        }

        // isDirectQuotation has not been set yet on this call, so the follow-rate fetch happens
        // later, from onContractRefresh.
        subscribeContract(contractCode);
        refreshAdsorptionButton();
    }

    private void subscribeContract(String contractCode) {
        // On the first call from initView, requestQuotation has not run yet, so this flag still
        // holds its field default (false on a fresh activity) and nothing is fetched. The call
        // from onContractRefresh runs after the flag is set.
        if (!isDirectQuotation) {
            return;
        }
        FollowRateManager.getInstance().fetchFollowRate(contractCode);
    }

    /**
     * Runs only for direct quotations. The first call adds an AgentWebFragment with the trade-info
     * URL formatted with the SKU id. Later calls reuse that fragment and load the new URL.
     */
    private void showCommodityParameters(String skuId) {
        if (!TextUtils.isEmpty(channel)) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        parametersFragment = (AgentWebFragment) fragmentManager
                .findFragmentById(R.id.commodity_parameters_container);
        if (parametersFragment == null) {
            parametersFragment = AgentWebFragment.newInstance(
                    String.format(NetConstants.PageUrls.tradeInfoUrl, skuId));
            fragmentManager.beginTransaction()
                    .add(R.id.commodity_parameters_container, parametersFragment)
                    .commitAllowingStateLoss();
        } else {
            parametersFragment.loadUrl2(String.format(NetConstants.PageUrls.tradeInfoUrl, skuId));
        }
    }

    /**
     * Expects a non-null list, which loadSkuList guarantees. It attaches the adapter, then works
     * out which SKU to select and scrolls to it.
     */
    private void setupSkuList(List<SkuBean> skuList) {
        skuTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new GravitySnapHelper(Gravity.START).attachToRecyclerView(skuTypeRv);
        skuAdapter = new SkuTypeAdapter2(this, contract);
        skuAdapter.setOnItemClickListener(this::onSkuSelected);
        skuTypeRv.setAdapter(skuAdapter);
        skuAdapter.setData(skuList);
        // Restore the SKU last selected for this contract
        String selSku = SpUtils.getString(contractCode + "sku", "");
        // Index stays -1 when nothing is saved or the saved SKU is no longer in the list. In that
        // case the intent's position is kept.
        int index = -1;
        if (skuList != null && !selSku.isEmpty()) {
            for (int i = 0; i < skuList.size(); i++) {
                if (selSku.equals(skuList.get(i).getSkuId())) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1) {
            selectedSkuIndex = index;
        }
        // Worked cases: with 3 SKUs and index 2 the index stays 2. With 2 SKUs, index 2 falls to
        // 0. With an empty list it becomes -1 and nothing is highlighted.
        if (skuList.size() <= selectedSkuIndex || selectedSkuIndex < 0) {
            selectedSkuIndex = skuList.size() > 0 ? 0 : -1;
        }
        if (selectedSkuIndex >= 0) {
            skuAdapter.setSelectedPosition(selectedSkuIndex);
            skuTypeRv.scrollToPosition(selectedSkuIndex);
        }
    }

    /**
     * The adapter's click callback. It saves the choice under the same contractCode plus "sku" key
     * that setupSkuList reads, so reopening the contract restores it.
     */
    private void onSkuSelected(int position) {
        selectedSkuIndex = position;
        if (skuList != null && skuList.size() > 0) {
            SpUtils.putString(contractCode + "sku", skuList.get(selectedSkuIndex).getSkuId());
            quotationHeaderView.setSkuInfo(skuList.get(selectedSkuIndex));
            showCommodityParameters(skuList.get(selectedSkuIndex).getSkuId());
            // The event name is built from the SKU's commodity id and its position in the strip.
            AnalyticsUtil.track(AnalyticsUtil.buildEventName(skuList.get(position).getCommodityId(), position));
        }
    }

    /**
     * Called at setup, on contract refresh and on every PositionChangeEvent, so the attach button
     * follows the current contract.
     */
    private void refreshAdsorptionButton() {
        mAdsorptionBtn.bindContract(contractCode);
    }

    /**
     * Passed to CancelOrderDialog as its callback. onCancelled hides the button the same way.
     */
    private void hideAdsorptionButton() {
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    /**
     * Returns the layout id for the base activity to inflate, after passing true to StatusBarUtils
     * for the status bar mode.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_quotation_details;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Reparses the intent and requests the new contract without rerunning initView. The header
     * binding and visibilities set there keep the first intent's values, though onContractRefresh
     * later rebinds the SKUs, the buttons and the attach button.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
        requestQuotation();
    }

    /**
     * The launch fields are parsed before super.onCreate so they are already set when the base
     * setup leads into initView and initData.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        parseIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores status changes for other contracts, and all of them while contractCode is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            updateMarketClosed();
        }
    }

    /**
     * Any position change rebinds the attach button, whichever contract it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChangeEvent(PositionChangeEvent event) {
        refreshAdsorptionButton();
    }

    @Override
    public void onCancelled() {
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    /**
     * The fragment's price callback. It feeds the same price bean to the title, the header and the
     * price-info view.
     */
    @Override
    public void onPriceBeanLoaded(AbPriceBean priceBean) {
        mTitleTv.setText(priceBean.getContractName());

        quotationHeaderView.bindPrice(priceBean);
        mQuotationPriceInfoView.bindPrice(priceBean);
    }

    /**
     * By this point requestQuotation has set isDirectQuotation, so subscribeContract fetches the
     * follow rate for direct contracts. It also rebuilds the SKU strip for the current code.
     */
    @Override
    public void onContractRefresh(String quotationChange) {
        updateMarketClosed();
        updateTradingButtons();
        subscribeContract(contractCode);
        loadSkuList(contractCode);
        refreshAdsorptionButton();
    }

    /**
     * Fetches the contract's SKUs with no extra filters, lets setupSkuList pick the selection,
     * then shows that SKU in the header when one is selected.
     */
    public void loadSkuList(String contractCode) {
        SkuManager skuManager = SkuManager.getInstance();
        skuList = skuManager.getFilteredSkus(contractCode, null, null);
        // Channel contracts have no SKUs: an empty list leaves none selected (index -1).
        if (skuList == null) skuList = new ArrayList<>();
        setupSkuList(skuList);
        if (quotationHeaderView != null && selectedSkuIndex >= 0) {
            quotationHeaderView.setSkuInfo(skuList.get(selectedSkuIndex));
        }
    }

    /**
     * Launches through start(), so the new contract always opens as a direct quote. This instance
     * is not finished here.
     */
    @Override
    public void onCommoditySelected(String contractCode) {
        QuotationDetailsActivity.start(contractCode);
        AnalyticsTracker.trackEventWithKeyValue(this, "detail_contract_change_click", "isFullScreen", "FALSE");
    }

    private void placeOrderFromEvent(PlaceOrderEvent placeOrderEvent) {
        placeOrder(placeOrderEvent.getOption(), placeOrderEvent.getOpenDirection());
    }

    /**
     * Acts only on request code 101 with RESULT_OK. It reads the chosen contract, channel and line
     * type, and an optional place-order event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                String contractCode = data.getStringExtra("contract_code");
                String channel = data.getStringExtra("channel");
                LineType lineType = (LineType) data.getSerializableExtra("line_type");
                // Reopens the screen when the code or line type differs. For example, the same
                // code with a null fragment line type still reopens it.
                if (!this.contractCode.equals(contractCode) || detailsFragment.lineType == null || !detailsFragment.lineType.equals(lineType)) {
                    QuotationDetailsActivity.startWithLineType(contractCode, channel, lineType);
                }
                PlaceOrderEvent placeOrderEvent = (PlaceOrderEvent) data.getSerializableExtra("place_order_event");
                if (placeOrderEvent != null) {
                    // The order is placed 600 ms later through a Handler on the current thread,
                    // using the event's option and direction.
                    new Handler().postDelayed(() -> {
                        placeOrderFromEvent(placeOrderEvent);
                    }, 600);
                }
            }
        }
    }
}
