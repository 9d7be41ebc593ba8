/*
 * Drives a quotation screen for one chosen contract. It shows a horizontal strip of contracts
 * filled from the presenter's price list, a strip of SKUs for that contract, child fragments for
 * chart details and a parameters web page, and buy, sell and pending-order buttons. Data arrives
 * through presenter callbacks (showCommodityPrices, showGuessCommodities), taps, the navigation
 * and hold-position entry points, and EventBus events. Each path updates contractCode and then
 * refreshes the guess entry, detail pages, rate subscription, market status, buttons, SKUs and the
 * adsorption button. initViews has to run before presenter data arrives, because the callbacks use
 * the adapter and the child fragments. Orders pass through MarketStatusManager's trade check,
 * whose callback opens PlaceOrderDialog.
 */
package com.smart.dntz.ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.widget.decoration.DecorationBuilder;
import cn.calmebex.chart.ui.ChartContainer;
import cn.calmebex.chart.util.ScreenUtils;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.QuotationSubComponentImpl;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.adapter.QuotationProductAdapter;
import com.smart.dntz.ui.adapter.SkuTypeAdapter2;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;
import com.smart.dntz.ui.dialog.CancelOrderDialog;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.AdsorptionButton;
import com.smart.dntz.widge.QuotationPriceInfoView;

import app.mvp.contract.GuessCommodityContract;

import com.smart.dntz.di.module.QuotationSubModule;

import com.smart.dntz.event.MarketStatusChangeEvent;
import com.smart.dntz.event.PositionChangeEvent;
import com.smart.dntz.event.ProfitInfoUpdateEvent;
import com.smart.dntz.event.SkuListUpdatedEvent;
import com.smart.dntz.event.TabSwitchEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.ui.base.CoordinatorTouchListener;

/**
 * 行情二级界面
 */
public class QuotationSubFragment extends BaseFragment<QuotationListPresenter> implements GuessCommodityContract.GuessCommodityView, BaseQuotationDetailFragment.PriceListener, BaseQuotationDetailFragment.ContractListener, CancelOrderDialog.OnCancelListener {

    public static final String CONTRACT_CODE = "contract_code";
    public static final String CHANNEL = "channel";
    public static final String LINE_TYPE = "line_type";
    public static final String POSITION = "position";
    @BindView(R.id.sku_type_rv)
    public RecyclerView skuTypeRv;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_buy_rise)
    public TextView tvBuyRise;
    @BindView(R.id.tv_buy_fall)
    public TextView tvBuyFall;
    @BindView(R.id.tv_pending_order)
    public TextView tvPendingOrder;
    @BindView(R.id.appBarLayout)
    public AppBarLayout mAppBarLayout;
    @BindView(R.id.coordinator_layout)
    public CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.tv_top_pending_order)
    public TextView tvTopPendingOrder;
    @BindView(R.id.cl_guess_rise_fall)
    public ConstraintLayout clGuessRiseFall;
    @BindView(R.id.layout_buttons)
    public View mButtonsLayout;
    @BindView(R.id.tv_to_trading_floor)
    public TextView mToTradingFloorTv;
    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;
    @BindView(R.id.btn_adsorption)
    public AdsorptionButton mAdsorptionBtn;
    @BindView(R.id.collapsingToolbarLayout)
    public CollapsingToolbarLayout mCollapsingToolbarLayout;
    @BindView(R.id.quotation_price_info_view)
    public QuotationPriceInfoView mQuotationPriceInfoView;

    private ChartContainer chartView;
    private QuotationProductAdapter contractAdapter;
    private SkuTypeAdapter2 skuAdapter;
    private QuotationDetailsFragment detailsFragment;
    private NewQuotationWebFragment parametersFragment;

    @Inject
    public QuotationListPresenter presenter;

    /**
     * False until the first onResume has run, so that resume does not repeat the price load
     * initData already started.
     */
    private boolean hasResumed = false;

    /**
     * Stays null until showCommodityPrices delivers a list; onContractSelected and
     * scrollToContract do nothing while it is null.
     */
    private List<? extends CommodityPriceBean> commodityPrices;
    private List<GuessCommodityBean> guessCommodities;

    /**
     * skuIndex is -1 when the current contract has no SKUs; placeOrder treats that, or any index
     * outside skuList, as nothing to order.
     */
    public List<SkuBean> skuList;
    public int skuIndex = 0;
    /**
     * Position of contractCode within commodityPrices, kept in step with the adapter's selected
     * position.
     */
    private int contractIndex = 0;
    public ContractBean contractBean;
    /**
     * The contract every refresh works on; taps, openNavigationOrder, onHoldPositionOrder and
     * showCommodityPrices all overwrite it.
     */
    public String contractCode;
    /**
     * An empty channel means direct trading: buttons, scroll content, rate subscription and the
     * parameters page are used. A non-empty channel shows only the trading-floor link and locks
     * the app bar.
     */
    public String channel;
    public LineType lineType;
    /**
     * In this class it is set only by refreshDetailPages, so it stays false until the first
     * refresh. subscribeContract called from initViews therefore returns without subscribing.
     */
    public boolean isDirectTrade;

    /**
     * Rebuilds the SKU strip for the current contract, then picks the selection. A SKU id saved
     * for this contract wins, otherwise the incoming skuIndex is kept when it is in range. The
     * loop searches the field skuList, which loadSkuList sets to the same list before calling
     * here.
     */
    private void initSkuList(List<SkuBean> list) {
        skuTypeRv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        GravitySnapHelper helper = new GravitySnapHelper(Gravity.START);
        helper.attachToRecyclerView(skuTypeRv);

        skuAdapter = new SkuTypeAdapter2(getContext(), contractBean);
        skuAdapter.setOnItemClickListener(position -> onSkuSelected(position));
        skuTypeRv.setAdapter(skuAdapter);
        skuAdapter.setData(list);

        // 恢复上次选中的sku
        String lastSkuId = SpUtils.getString(contractCode + "sku", "");
        int lastIndex = -1;
        if (skuList != null && !lastSkuId.isEmpty()) {
            for (int i = 0; i < skuList.size(); i++) {
                SkuBean skuBean = skuList.get(i);
                if (lastSkuId.equals(skuBean.getSkuId())) {
                    lastIndex = i;
                    break;
                }
            }
        }
        if (lastIndex != -1) {
            skuIndex = lastIndex;
        }

        // 选中位置越界时重置
        if (skuList.size() <= skuIndex || skuIndex < 0) {
            skuIndex = (skuList.size() > 0) ? 0 : -1;
        }

        if (skuIndex >= 0) {
            skuAdapter.setSelectedPosition(skuIndex);
            skuTypeRv.scrollToPosition(skuIndex);
        }

    }

    /**
     * Handles a SKU tap: remembers the SKU id for this contract, reloads the parameters page for
     * that SKU and sends three analytics events. skuIndex changes even when the list is empty, but
     * nothing else runs then.
     */
    private void onSkuSelected(int pos) {
        skuIndex = pos;
        if (skuList != null && skuList.size() > 0) {
            SpUtils.putString(contractCode + "sku", skuList.get(skuIndex).getSkuId());
            loadCommodityParams(skuList.get(skuIndex).getSkuId());

            Map<String, String> param = new HashMap<String, String>() {};
            param.put("shopName", skuList.get(pos).getShopName());
            AnalyticsTracker.trackEventWithParams(getContext(), "trade_product_sku_click", param);

            AnalyticsUtil.track(AnalyticsUtil.buildEventName(skuList.get(pos).getCommodityId(), pos));
            AnalyticsTracker.trackEventWithKeyValue("SKU", "skuName", skuList.get(skuIndex).getShopName());
        }

    }

    /**
     * Sets up static views and child-fragment hooks; it must run before presenter callbacks, which
     * assume contractAdapter and detailsFragment exist.
     */
    private void initViews() {
        // Two label sets for the same buttons, chosen by the trade-version setting.
        if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
            tvBuyRise.setText(getContext().getString(R.string.buy_rise));
            tvBuyFall.setText(getContext().getString(R.string.buy_fall));
        } else {
            tvBuyRise.setText(getContext().getString(R.string.buy_rise_b));
            tvBuyFall.setText(getContext().getString(R.string.buy_fall_b));
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // Draws a small scroll indicator under the contract strip, sized for four visible items.
        recyclerView.addItemDecoration(DecorationBuilder.create()
                .trackColor(ContextCompat.getColor(getContext(), R.color.color_E3E3E5))
                .indicatorColor(ContextCompat.getColor(getContext(), R.color.color_A3AFBF))
                .trackWidth(DensityUtils.dp2px(30.0F))
                .indicatorWidth(DensityUtils.dp2px(12.0F))
                .indicatorHeight(DensityUtils.dp2px(2.0F))
                .visibleCount(4).build());

        contractAdapter = new QuotationProductAdapter(getContext());
        // Four items fill the screen width less 24dp. Example: 1080px width and dp2px(24) = 72
        // gives (1080 - 72) / 4 = 252px per item.
        int contractItemWidth = (ScreenUtils.getScreenWidth(getContext()) - DensityUtils.dp2px(24.0F)) / 4;
        contractAdapter.setItemWidth(contractItemWidth);
        recyclerView.setAdapter(contractAdapter);
        contractAdapter.setSelectedPosition(contractIndex);

        // Both child fragments come from the inflated layout; the casts assume those ids hold
        // these fragment types.
        detailsFragment = (QuotationDetailsFragment) getChildFragmentManager().findFragmentById(R.id.fragment_quotation_details);
        detailsFragment.setPriceListener(this);
        detailsFragment.setContractListener(this);
        // While the user drags inside the details fragment, the coordinator is told not to
        // intercept touches, so chart gestures do not scroll the app bar; onTouchEnd releases it.
        detailsFragment.setDetailListener(new CoordinatorTouchListener() {
            @Override
            public void onTouchStart() {
                // 手势点击
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(true);
                }
            }

            @Override
            public void onTouchMove() {

            }

            @Override
            public void onTouchEnd() {
                //手势抬起结束
                if (mCoordinatorLayout != null) {
                    mCoordinatorLayout.requestDisallowInterceptTouchEvent(false);
                }
            }
        });

        parametersFragment = (NewQuotationWebFragment) getChildFragmentManager().findFragmentById(R.id.commodity_parameters_container);

        if (TextUtils.isEmpty(channel)) {
            mButtonsLayout.setVisibility(View.VISIBLE);
            mToTradingFloorTv.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
        } else {
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);

            // Waits for the first layout, by which point CoordinatorLayout has resolved the app
            // bar's behavior, so the cast and setDragCallback find it. The listener removes itself
            // first, so it runs once.
            mAppBarLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // removeOnGlobalLayoutListener exists from API 16; older systems use the
                    // earlier method name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        mAppBarLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        mAppBarLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
                    AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
                    behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                        @Override
                        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                            // 禁止整个顶部AppBarLayout拖动
                            return false;
                        }
                    });
                }
            });
        }

        // The click listener is attached last, after the adapter is set up and before any price
        // list arrives.
        subscribeContract(contractCode);
        refreshAdsorptionBtn();
        contractAdapter.setOnItemClickListener((view1, position) -> onContractSelected(view1, position));
    }

    /**
     * Makes a tapped contract current. Taps on the selected item, or before prices arrive, are
     * ignored. updateTradingButtons runs before refreshDetailPages here, so it reads isDirectTrade
     * as left by the previous refresh. loadSkuList resets the SKU choice for the new contract.
     */
    private void onContractSelected(View view1, int position) {
        if (position == contractAdapter.getSelectedPosition() || commodityPrices == null) {
            return;
        }
        contractAdapter.setSelectedPosition(position);
        contractIndex = position;
        CommodityPriceBean commodityPrice = contractAdapter.getItem(position);
        contractCode = commodityPrice.getContractCode();

        updateGuessEntry(contractCode);
        subscribeContract(contractCode);
        refreshMarketStatus();
        updateTradingButtons();
        loadSkuList(contractCode);

        refreshAdsorptionBtn();
        refreshDetailPages();
        AnalyticsUtil.track(AnalyticsUtil.buildEventName(contractCode));
    }

    private void hideAdsorptionButton() {
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    /**
     * Trade-check callback for placeOrder. extra is cast to CreateOrderDialogParams, so the
     * manager must hand back that type; status is not read.
     */
    private void placeOrderAfterStatus(CreateOrderDialogParams.Option option, MarketStatusOption status, Object extra) {
        PlaceOrderDialog.launch(getContext(), (CreateOrderDialogParams) extra);
        // 交易-下单点击
        AnalyticsTracker.trackEventWithKeyValue(getContext(), "detail_order_click", "type", option.name());
    }

    private void openPlaceOrderDialog(MarketStatusOption status, Object extra) {
        PlaceOrderDialog.launch(getContext(), (CreateOrderDialogParams) extra);
    }

    /**
     * Reopens an order from a held position. Stop-loss and take-profit prices become distances
     * from the hold price, for example a hold price of 100.00 with a stop-loss of 95.50 gives
     * 4.50. A null price stays null, and abs makes the result independent of direction.
     */
    private void openHoldPositionDialog(HoldPositionBean bean, MarketStatusOption status, Object extra) {
        // 止损止盈按持仓价换算为差价
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(bean.getCommodityId())
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .skuId(bean.getSkuId())
                .openDirector(bean.getOpenDirector())
                .quantity(bean.getNum())
                .slPrice(bean.getSlPrice() == null ? null : bean.getSlPrice().subtract(bean.getHoldPositionPrice()).abs())
                .tpPrice(bean.getTpPrice() == null ? null : bean.getTpPrice().subtract(bean.getHoldPositionPrice()).abs())
                .build();
        PlaceOrderDialog.launch(getContext(), params);
    }


    /**
     * Entry for the buy, sell and pending buttons: a login gate, then a SKU gate, then
     * MarketStatusManager's trade check. The lambda captures option so the callback can log which
     * kind of order was placed.
     */
    public void placeOrder(CreateOrderDialogParams.Option option, Integer openDirector) {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("行情-下单");
            return;
        }
        // No sku list, or no selected sku, means no sku id for the order, so nothing is placed.
        if (skuList == null || skuIndex < 0 || skuIndex >= skuList.size()) return;

        // Built from the field contractCode, so the order goes to whatever contract is current at
        // tap time.
        CreateOrderDialogParams params = CreateOrderDialogParams.builder(contractCode)
                .option(option)
                .openDirector(openDirector)
                .skuId(skuList.get(skuIndex).getSkuId())
                .build();

        MarketStatusManager.getInstance().requestTradeCheck(contractCode, MarketStatusOption.CREATE_ORDER, params, getContext());
        MarketStatusManager.getInstance().setOrderCallback((status, extra) -> {
            placeOrderAfterStatus(option, status, extra);
        });
    }

    /**
     * Chooses how the details fragment loads: directly by contract, or through the channel. It
     * also records the mode in isDirectTrade, which the button and subscription code read.
     */
    private void refreshDetailPages() {
        if (TextUtils.isEmpty(channel)) {
            isDirectTrade = true;
            detailsFragment.selectContract(contractCode, lineType);
        } else {
            isDirectTrade = false;
            detailsFragment.selectSubContract(contractCode, channel, lineType);
        }
    }

    /**
     * A hidden trade setting hides both the buttons and the trading-floor link; otherwise the mode
     * decides which one shows.
     */
    private void updateTradingButtons() {
        if (!TradeSettingsManager.getInstance().isShowTrade()) {
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.GONE);
        } else if (isDirectTrade) {
            mButtonsLayout.setVisibility(View.VISIBLE);
            mToTradingFloorTv.setVisibility(View.GONE);
        } else {
            mButtonsLayout.setVisibility(View.GONE);
            mToTradingFloorTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Market status is queried only when trading is shown; nothing here reads the result.
     */
    private void refreshMarketStatus() {
        if (TradeSettingsManager.getInstance().isShowTrade()) {
            MarketStatusManager.getInstance().isCommodityInTrade(contractCode);
        }
    }

    /**
     * Rate subscriptions are made only in direct-trade mode.
     */
    private void subscribeContract(String contractCode) {
        if (!isDirectTrade) {
            return;
        }
        FollowRateManager.getInstance().subscribe(contractCode);
    }

    /**
     * The parameters page is loaded only in direct mode, with skuId filled into the tradeInfoUrl
     * template by String.format.
     */
    private void loadCommodityParams(String skuId) {
        if (!TextUtils.isEmpty(channel)) {
            return;
        }
        // 加载商品参数
        if (parametersFragment != null) {
            parametersFragment.loadUrl(String.format(NetConstants.PageUrls.tradeInfoUrl, skuId));
        }
    }

    /**
     * Rebinds the floating adsorption button to the current contract; it is skipped until a
     * contract is known.
     */
    private void refreshAdsorptionBtn() {
        if (contractCode != null) {
            mAdsorptionBtn.bindContract(contractCode);
        }
    }

    /**
     * Resets to the default layout (bottom pending-order button, no guess card) before matching,
     * so a contract without a guess entry never keeps the previous contract's card. A guess bean
     * matches when String.valueOf of its id equals the code, for example id 101 and "101".
     */
    private void updateGuessEntry(String contractCode) {
        tvTopPendingOrder.setVisibility(View.GONE);
        tvPendingOrder.setVisibility(View.VISIBLE);
        clGuessRiseFall.setVisibility(View.GONE);

        if (contractCode == null) {
            return;
        }
        if (guessCommodities == null || guessCommodities.isEmpty()) {
            return;
        }

        for (GuessCommodityBean bean : guessCommodities) {
            if (String.valueOf(bean.getId()).equals(contractCode)) {
                tvTopPendingOrder.setVisibility(View.VISIBLE);
                tvPendingOrder.setVisibility(View.GONE);
                clGuessRiseFall.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    /**
     * Finds contractCode in the price list, records its index and scrolls to it. When the code is
     * absent, contractIndex keeps its old value.
     */
    private void scrollToContract() {
        if (commodityPrices == null || contractCode == null) {
            return;
        }
        for (int i = 0; i < commodityPrices.size(); i++) {
            if (commodityPrices.get(i).getContractCode().equals(contractCode)) {
                contractIndex = i;
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Direction 1 goes with the rise button and 2 with the fall button; both pending-order buttons
     * send HANG_ORDER with direction 1.
     */
    @OnClick({R.id.rl_buy_fall, R.id.rl_buy_rise, R.id.tv_pending_order, R.id.tv_top_pending_order, R.id.tv_to_trading_floor, R.id.cl_guess_rise_fall, R.id.btn_adsorption})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_buy_rise:
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, 1);
                break;
            case R.id.rl_buy_fall:
                placeOrder(CreateOrderDialogParams.Option.CREATE_ORDER, 2);
                break;
            case R.id.tv_pending_order:
            case R.id.tv_top_pending_order:
                placeOrder(CreateOrderDialogParams.Option.HANG_ORDER, 1);
                break;
            case R.id.tv_to_trading_floor:
                MainActivity.startMainWithTab("tab_transaction");
                // Posted sticky, so a subscriber that registers after the main screen opens still
                // receives the event.
                EventBus.getDefault().postSticky(new TabSwitchEvent(-1));
                break;
            case R.id.cl_guess_rise_fall:
                AgentWebActivity.launch(NetConstants.PageUrls.riseFallGuessUrl, null);
                AnalyticsTracker.trackEvent(view.getContext(), "detail_point_guess_click");
                break;
            case R.id.btn_adsorption:
                // Confirming the cancel dialog hides the adsorption button, just as onCancelled
                // does.
                CancelOrderDialog.showCancelOrderDialog(contractCode, getActivity().getSupportFragmentManager(), () -> {
                    hideAdsorptionButton();
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void showGuessCommodities(List<GuessCommodityBean> guessCommodities) {
        this.guessCommodities = guessCommodities;
        updateGuessEntry(this.contractCode);
    }

    @Override
    public void onCancelled() {
        mAdsorptionBtn.setVisibility(View.GONE);
    }

    /**
     * Reads the SKUs for a contract and sets skuIndex to 2 as the default choice before
     * initSkuList. Example: five SKUs and nothing saved selects index 2, two SKUs fall back to 0,
     * and none gives -1.
     */
    public void loadSkuList(String contractCode) {
        List<SkuBean> skuList = SkuManager.getInstance().getFilteredSkus(contractCode, null, null);
        skuIndex = 2;
        this.skuList = skuList;
        initSkuList(skuList);
    }

    @Override
    public void onPriceBeanLoaded(AbPriceBean bean) {
        mQuotationPriceInfoView.bindPrice(bean);
    }

    /**
     * Opens the screen on a given contract and, if a direction is passed, starts an order. "1"
     * maps to direction 1 and any other non-empty value to 2. No SKU id is set here, unlike
     * placeOrder.
     */
    public void openNavigationOrder(String contractCode, String openDirector) {
        // contractCode is set before the login check, so it stays changed even when the method
        // returns early. Once the list has arrived the contract is selected as a tap selects it;
        // before that, showCommodityPrices selects it.
        this.contractCode = contractCode;
        scrollToContract();
        // onContractSelected returns at once when contractIndex is already the adapter's selected
        // position, so the refresh steps run only when the index found differs.
        if (commodityPrices != null) onContractSelected(null, contractIndex);
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("行情-导航");
            return;
        }

        if (openDirector == null || TextUtils.isEmpty(openDirector)) {
            return;
        }

        CreateOrderDialogParams params = CreateOrderDialogParams.builder(contractCode)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .openDirector(openDirector.equals("1") ? 1 : 2)
                .build();

        MarketStatusManager.getInstance().requestTradeCheck(contractCode, MarketStatusOption.CREATE_ORDER, params, getContext());
        MarketStatusManager.getInstance().setOrderCallback((status, extra) -> {
            openPlaceOrderDialog(status, extra);
        });
    }

    /**
     * Order entry from a held position. This path has no login check. The bean is passed as the
     * trade-check extra, but the callback builds its parameters from the captured bean.
     */
    public void onHoldPositionOrder(HoldPositionBean bean) {
        //给下单合约code重新赋值下
        contractCode = bean.getCommodityId();
        MarketStatusManager.getInstance().requestTradeCheck(bean.getCommodityId(), MarketStatusOption.CREATE_ORDER, bean, getContext());
        MarketStatusManager.getInstance().setOrderCallback((status, extra) -> {
            openHoldPositionDialog(bean, status, extra);
        });
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        if (commodityPrices == null) {
            return;
        }
        this.commodityPrices = commodityPrices;
        if (commodityPrices.size() > 0) {
            contractAdapter.setData(commodityPrices);
            contractAdapter.setCoupons(UserManager.getInstance().getCoupons());
            contractAdapter.notifyDataSetChanged();

            scrollToContract();
            // Example: a previous index of 6 with a new four-item list resets to 0.
            if (contractIndex >= commodityPrices.size()) contractIndex = 0;
            contractAdapter.setSelectedPosition(contractIndex);

            // contractIndex is what scrollToContract found for the current contractCode. If that
            // code is not in the new list, the previous index is kept, or reset to 0 when it is
            // past the end of the list. contractCode is then taken back from the list at that index.
            CommodityPriceBean commodityPrice = commodityPrices.get(contractIndex);
            contractCode = commodityPrice.getContractCode();
            updateGuessEntry(contractCode);
            refreshDetailPages();
            subscribeContract(contractCode);
            refreshMarketStatus();
            updateTradingButtons();
            loadSkuList(contractCode);
            refreshAdsorptionBtn();
        }
    }

    /**
     * Coupon events can arrive before initViews has built the adapter, hence the null check.
     */
    public void showCoupons(List<CouponBean> coupons) {
        if (contractAdapter == null) return;
        contractAdapter.setCoupons(coupons);
        contractAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuotationSubComponentImpl.builder()
                .appComponent(appComponent)
                .quotationSubModule(new QuotationSubModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation_sub, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        presenter.loadCommodityPrices();
        presenter.loadGuessIfEnabled();
    }

    @Override
    public void setData(@Nullable Object extra) {

    }

    @Override
    public void onContractRefresh(String contractCode) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            refreshMarketStatus();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPositionChangeEvent(PositionChangeEvent event) {
        refreshAdsorptionBtn();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 首次由initData加载，之后每次回到页面时刷新
        if (hasResumed && presenter != null) {
            presenter.loadCommodityPrices();
        }
        hasResumed = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuUpdateEvent(SkuListUpdatedEvent event) {
        if (contractCode == null) {
            return;
        }
        loadSkuList(contractCode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateProgitInfoEvent(ProfitInfoUpdateEvent event) {
        showCoupons(UserManager.getInstance().getCoupons());
    }
}
