/*
 * Shows one of three dialog layouts: a new-user coupon card with a rise or fall trade, a
 * logged-out prompt for a fixed commodity, or a third-coupon card leading to recharge. The static
 * factories pass the coupon and an optional third-coupon flag in the arguments. initViews reads
 * them, inflates a single ViewStub and builds the matching inner holder, which binds its views
 * with ButterKnife and calls back into the dialog for context, strings and dismiss. EventBus
 * delivers login, show-trade, market-status and price events between onCreate and onDestroy; the
 * first two dismiss, the others update the coupon card. A successful order stores a preference
 * that lets later showings be cancelled.
 */
package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ChannelUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.QuotationManager;
import cn.calmebex.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.RechargeActivity;

import app.service.AppApiService;

import com.smart.dntz.event.CloseTradeEvent;
import com.smart.dntz.event.MarketStatusChangeEvent;
import com.smart.dntz.event.ShowTradeChangeEvent;

import com.smart.dntz.event.LoginStatusChangeEvent;

import com.smart.dntz.event.PriceChangeEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//新人优惠券
public class NewUserCouponDialog extends BaseDialogFragment {

    /**
     * Exactly one of these three stubs is inflated, in initViews. The third-coupon flag is checked first,
     * then a null coupon selects the logged-out page, and anything else selects the coupon card.
     */
    @BindView(R.id.stub_new_user_coupon)
    public ViewStub mNewUserCouponViewStub;

    @BindView(R.id.stub_home_unlogin_page)
    public ViewStub mUnloginPageViewStub;

    @BindView(R.id.coupon_third_give_view_stub)
    public ViewStub mThirdCouponViewStub;

    /**
     * Both are taken from the app component in initViews and are used only by placeOrder.
     */
    private IRepositoryManager appManager;
    private RxErrorHandler rxErrorHandler;

    /**
     * Read from the arguments in initViews. A null value selects the logged-out page and also changes
     * what getGravity and getWidth return.
     */
    private CouponBean coupon;

    /**
     * Only the view for the stub chosen in initViews is non-null.
     */
    private View newUserCouponView, unLoginPageView, thirdCouponView;

    /**
     * Set only in the coupon-card branch of initViews; while it is null, the market-status and
     * price handlers do nothing.
     */
    private NewUserCouponViewHolder newUserCouponHolder;

    /**
     * Static, so it is shared by every instance: showNewUserCoupon sets it before show and
     * onDismiss clears it. It covers the gap before the fragment transaction started by show
     * commits, when findFragmentByTag cannot yet see the dialog.
     */
    private static boolean dialogShowing = false;

    /**
     * Filled from getBoolean, which returns a primitive, so it is never null once initViews has
     * run.
     */
    private Boolean isThirdCoupon = false;

    /**
     * Argument keys written by the two factory methods and read back in initViews.
     */
    private static String couponBeanKey = "coupon_bean";
    private static final String thirdCouponKey = "key_third_coupon";

    /**
     * Written in placeOrder as the chosen side followed by the sku weight times the contract's
     * minimum price unit.
     */
    private String priceSummary;

    /**
     * Shows the coupon dialog unless one is already pending or attached under the class's simple
     * name. A null couponBean is allowed and selects the logged-out page in initViews.
     */
    public static void showNewUserCoupon(CouponBean couponBean, FragmentManager fragmentManager) {
        if (dialogShowing) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(NewUserCouponDialog.class.getSimpleName());
        if (fragment != null) {
            return;
        }
        NewUserCouponDialog dialog = new NewUserCouponDialog();
        Bundle bun = new Bundle();
        bun.putSerializable(couponBeanKey, couponBean);
        dialog.setArguments(bun);
        // Set before show, so a second call that arrives before the transaction commits returns at
        // the first check.
        dialogShowing = true;
        dialog.show(fragmentManager, NewUserCouponDialog.class.getSimpleName());
    }

    /**
     * Neither checks nor sets dialogShowing and skips the tag lookup, so it can show alongside an
     * existing dialog; its dismissal still clears the shared flag through onDismiss.
     */
    public static void showThirdCoupon(CouponBean couponBean, FragmentManager fragmentManager) {
        NewUserCouponDialog dialog = new NewUserCouponDialog();
        Bundle b = new Bundle();
        b.putSerializable(couponBeanKey, couponBean);
        b.putBoolean(thirdCouponKey, true);
        dialog.setArguments(b);
        dialog.show(fragmentManager, NewUserCouponDialog.class.getSimpleName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before initViews, so a handler may run before any holder exists;
        // each handler that touches the coupon card checks for that.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Whether the user is logged in is checked when the dialog is destroyed, not when it was
        // shown; the event is posted before unregistering.
        if (!UserManager.getInstance().isLogin()) {
            EventBus.getDefault().post(new CloseTradeEvent());
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including a third-coupon dialog, so showNewUserCoupon can show
        // again afterwards.
        dialogShowing = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent loginStatusChangeEvent) {
        // The layout chosen in initViews is never rebuilt, so any login change closes the dialog instead.
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        // Only events for the coupon's commodity reach the holder, and only when the coupon card
        // was built.
        if (coupon != null && coupon.getCommodityId().equals(event.getContractCode()) && newUserCouponHolder != null) {
            newUserCouponHolder.applyTradingState(event.isInTrade());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        // The logged-out and third-coupon layouts have no holder here, so their price updates stop
        // at this check.
        if (coupon == null || newUserCouponHolder == null || event.getPriceBean() == null) {
            return;
        }
        IPriceBean bean = event.getPriceBean();
        if (bean.getContractCode().equals(coupon.getCommodityId())) {
            // Only the price text follows the stream; its colour and the change rate keep the
            // values set in the holder's constructor.
            newUserCouponHolder.mProductPriceTv.setText(bean.getLatestPriceDisplay());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowTradeChangeEvent(ShowTradeChangeEvent showTradeChangeEvent) {
        // Any show-trade change closes the dialog, whatever the event carries.
        dismiss();
    }

    @Override
    public int getGravity() {
        // The logged-out page sits at the bottom at full screen width; the other layouts keep the
        // base class's gravity and width.
        if (coupon == null) {
            return Gravity.BOTTOM;
        }
        return super.getGravity();
    }

    @Override
    public int getWidth() {
        if (coupon == null) {
            // The width is the default display's width in pixels, so getActivity must be non-null
            // when this runs.
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        }
        return super.getWidth();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // Until a successful order stores this flag, the dialog cannot be closed by back, touch
        // outside or cancel. This applies to all three layouts, so the logged-out and third-coupon
        // pages depend on their own close buttons. For the coupon card, applyTradingState lifts
        // the block when the market is closed.
        if (!SpUtils.getBoolean("new_user_coupon_compulsion_once", false)) {
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            // The listener swallows only the back key; other keys reach the dialog as usual.
            getDialog().setOnKeyListener(NewUserCouponDialog::isBackKey);
        }
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        appManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();
        Bundle bun = getArguments();
        // getArguments is assumed non-null; both factories set arguments, so a dialog built any
        // other way fails here.
        coupon = (CouponBean) bun.getSerializable(couponBeanKey);
        isThirdCoupon = bun.getBoolean(thirdCouponKey, false);
        // The flag is checked before the coupon, so the third-coupon card takes priority over both
        // other layouts.
        if (isThirdCoupon) {
            thirdCouponView = mThirdCouponViewStub.inflate();
            // The holder is not stored; the listeners its binding sets on the inflated views keep
            // it reachable.
            new ThirdCouponViewHolder(thirdCouponView, coupon);
        } else if (coupon == null) {
            unLoginPageView = mUnloginPageViewStub.inflate();
            new UnLoginPageViewHolder(unLoginPageView);
        } else {
            // For this one channel value the dialog stays non-cancelable even after the flag is
            // set, until applyTradingState re-enables cancelling for a closed market.
            if (ChannelUtils.getChannel(App.getInstance()).equals("uc")) {
                getDialog().setCancelable(false);
            }
            newUserCouponView = mNewUserCouponViewStub.inflate();
            // Only this holder is kept, because the event handlers update its views later.
            newUserCouponHolder = new NewUserCouponViewHolder(newUserCouponView, coupon);
        }
    }

    /**
     * Returning true consumes the back key so the dialog does not cancel; any other key returns
     * false and is handled normally.
     */
    private static boolean isBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 防止按back键dismiss弹窗
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return false;
    }

    /**
     * Built once in initViews for a non-null coupon. It is an inner class and uses the dialog's context,
     * getDialog and dismiss.
     */
    public class NewUserCouponViewHolder {

        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;

        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;

        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;

        @BindView(R.id.tv_tips_one)
        public TextView mTipsOneTv;

        @BindView(R.id.tv_tips_two)
        public TextView mTipsTwoTv;

        @BindView(R.id.tv_buy_rise_percent)
        public TextView mBuyRisePercentTv;

        @BindView(R.id.tv_buy_fall_percent)
        public TextView mBuyFallPercentTv;

        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;

        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;

        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;

        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;

        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;

        @BindView(R.id.iv_rise_select)
        public ImageView mRiseSelectIv;

        @BindView(R.id.iv_fall_select)
        public ImageView mFallSelectIv;

        // Null表示既没选涨，也没选跌
        // 1表示涨，2表示跌
        private Integer direction;

        /**
         * Looked up by the coupon's commodity id. When it is null, the constructor stops early and
         * no text, follow rates or trading state are applied.
         */
        private ContractBean contract;
        private CouponBean coupon;

        /**
         * Mirrors the last value passed to applyTradingState.
         */
        public boolean tradingOpen;
        public Drawable moreIcon;
        public Drawable bannedIcon;

        /**
         * The loss and profit limits cut down to whole price ticks. Both stay null unless the
         * coupon has both limits, and the null checks in placeOrder then leave slPrice and tpPrice
         * out of the request.
         */
        public BigDecimal stopLossAmount;
        public BigDecimal takeProfitAmount;


        @SuppressLint("SetTextI18n")
        public NewUserCouponViewHolder(View view, CouponBean coupon) {
            // Binding must come first, since every line below reads the bound views.
            ButterKnife.bind(this, view);
            this.coupon = coupon;
            moreIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_more);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
            // here to the minimum size before applyTradingState uses the banned icon.
            moreIcon.setBounds(0, 0, moreIcon.getMinimumWidth(), moreIcon.getMinimumHeight());
            bannedIcon = ContextCompat.getDrawable(view.getContext(), R.mipmap.icon_banning_orders);
            bannedIcon.setBounds(0, 0, bannedIcon.getMinimumWidth(), bannedIcon.getMinimumHeight());

            IPriceBean iPriceBean = PriceManager.getInstance().getPrice(this.coupon.getCommodityId());
            contract = ContractManager.getInstance().getContract(this.coupon.getCommodityId());
            // Without a contract the views keep their layout defaults and direction stays null.
            if (contract == null) {
                return;
            }
            tradingOpen = MarketStatusManager.getInstance().isCommodityInTrade(this.coupon.getCommodityId());
            mProductNameTv.setText(contract.getName());
            if (iPriceBean != null) {
                mProductPriceTv.setText(iPriceBean.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(iPriceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) :
                        ContextCompat.getColor(getContext(), R.color.chart_fall));
                // A rising rate of 1.50 shows as "+1.5%"; no sign is added for a falling quote, so
                // any minus comes from the rate itself.
                mProductRateTv.setText((iPriceBean.isRise() ? "+" : "") + iPriceBean.getChangeRate().stripTrailingZeros() + "%");
            }

            mTipsOneTv.setText(coupon.getCouponName() + "新人代金券");
            // toPlainString keeps the amount out of exponent notation: a prepay of 100.00 becomes
            // "100" rather than "1E+2".
            mTipsTwoTv.setText(this.coupon.getPrepay().stripTrailingZeros().toPlainString());

            if (this.coupon.getProfitLimit() != null && this.coupon.getLossLimit() != null) {
                // Each limit becomes a tick count rounded toward zero. A profit limit of 1.25 with
                // a minimum price unit of 0.1 gives 12 ticks, so takeProfitAmount is 1.2.
                int profitTick = this.coupon.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
                int lossTick = this.coupon.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();

                takeProfitAmount = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitTick));
                stopLossAmount = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossTick));

                BigDecimal takeProportion = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(profitTick)).multiply(this.coupon.getWeight());
                BigDecimal lossProportion = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(lossTick)).multiply(this.coupon.getWeight());
            }
            AnalyticsTracker.trackEventWithKeyValue("新人券(使用)", "coupon_id", this.coupon.getCouponId().toString());

            // The percentages shown under each side come from the follow-rate manager for the same
            // commodity.
            FollowRateBean followRateBean = FollowRateManager.getInstance().getFollowRate(contract.getCommodityId());
            mBuyRisePercentTv.setText(getString(R.string.with_percent, followRateBean.getUpPercent()));
            mBuyFallPercentTv.setText(getString(R.string.with_percent, followRateBean.getDownPercent()));
            // Runs last, so the trading state overrides the layout's default selection and sets
            // the initial direction.
            applyTradingState(tradingOpen);
        }



        /**
         * Returning false consumes no keys; when applyTradingState installs this listener, it
         * lifts the back-key block set in initViews.
         */
        private boolean ignoreKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            return false;
        }

        /**
         * Orders go out only while the quotation connection is up; otherwise a toast is shown and
         * nothing is sent.
         */
        @OnClick({R.id.csl_buy_fall, R.id.csl_buy_rise, R.id.tv_place_order})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.csl_buy_fall:
                    selectFall();
                    break;
                case R.id.csl_buy_rise:
                    selectRise();
                    break;
                case R.id.tv_place_order:
                    if (QuotationManager.getInstance().isConnected()) {
                        placeOrder();
                    } else {
                        ToastUtils.show(getString(R.string.unstable_network));
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * The fall side's four views are selected and the rise side's four are cleared, so exactly
         * one side looks chosen; direction 2 is the value placeOrder sends for fall.
         */
        private void selectFall() {
            this.direction = 2;

            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            mFallSelectIv.setSelected(true);
            mBuyFallPercentTv.setSelected(true);

            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);
            mRiseSelectIv.setSelected(false);
            mBuyRisePercentTv.setSelected(false);
        }

        private void selectRise() {
            this.direction = 1;

            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mRiseSelectIv.setSelected(true);
            mBuyRisePercentTv.setSelected(true);

            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }

        /**
         * Finds the sku whose weight and prepay equal the coupon's, then posts a one-lot order
         * with the coupon attached; if no sku matches, skuId stays the empty string.
         */
        private void placeOrder() {
            // 根据參数获取 skuId
            String skuId = "";
            for (SkuBean sku : SkuManager.getInstance().getFilteredSkus(coupon.getCommodityId(),
                    this.coupon.getWeight(), this.coupon.getPrepay())) {
                // compareTo ignores scale, so a weight of 1.0 matches 1.00, which equals would
                // reject; if several skus match, the last one wins.
                if (sku.getWeight().compareTo(coupon.getWeight()) == 0 && sku.getPrePay().compareTo(coupon.getPrepay()) == 0) {
                    skuId = sku.getSkuId();
                    if (contract != null && direction != null) {
                        // With direction 1, a weight of 10 and a minimum price unit of 0.01, the
                        // summary reads "涨,0.1".
                        priceSummary = (direction == 1 ? "涨," : "跌,") + sku.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString();
                    }
                }
            }

            CreateOrderParams params = CreateOrderParams.builder().skuId(skuId).openDirector(direction).
                    quantity(1).slPrice(stopLossAmount).tpPrice(takeProfitAmount).type(2).couponId(coupon.getCouponId())
                    .couponAmount(coupon.getFaceAmount()).build();


            // The loading indicator is cleared in both onNext and onError below.
            showLoadingRes(R.string.waiting, true);

            // Optional values are added only when non-null, so absent ones are left out of the
            // body instead of being sent as null.
            Map<String, Object> requestBody = new HashMap<>();
            requestBody.put("skuId", params.getSkuId());
            requestBody.put("openDirector", params.getOpenDirector());
            requestBody.put("quantity", params.getQuantity());
            requestBody.put("type", params.getType());
            if (params.getCouponId() != null) {
                requestBody.put("couponId", params.getCouponId());
            }
            if (params.getCouponAmount() != null) {
                requestBody.put("couponAmount", params.getCouponAmount());
            }
            if (params.getTpPrice() != null) {
                requestBody.put("tpPrice", params.getTpPrice());
            }
            if (params.getSlPrice() != null) {
                requestBody.put("slPrice", params.getSlPrice());
            }

            // The request runs on the io scheduler and results come back on the main thread, where
            // the views and the dialog may be touched.
            appManager.obtainRetrofitService(AppApiService.class).placeNewOrder(requestBody).subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(new ErrorHandleSubscriber<ResultBean<PlaceOrderSuccessBean>>(rxErrorHandler) {
                        @Override
                        public void onNext(@NonNull ResultBean<PlaceOrderSuccessBean> resultBean) {
                            // Storing the flag before dismissing makes every later showing
                            // cancelable, through the check in initViews.
                            dismissLoading();
                            SpUtils.putBoolean("new_user_coupon_compulsion_once", true);
                            dismiss();
                            PlaceOrderSuccessDialog.launch(getContext());
                        }

                        @Override
                        public void onError(@NonNull Throwable t) {
                            // The parent hands the error to rxErrorHandler before the loading
                            // indicator is cleared.
                            super.onError(t);
                            dismissLoading();
                        }
                    });
        }

        /**
         * When open, the order button is enabled and rise is preselected. When closed, the button
         * is disabled with the banned icon, both sides are disabled and cleared, and the dialog
         * becomes cancelable, overriding initViews. In both cases the fall side is cleared at the end.
         */
        private void applyTradingState(boolean tradingOpen) {
            this.tradingOpen = tradingOpen;
            if (tradingOpen) {
                mPlaceOrderTv.setClickable(true);
                mPlaceOrderTv.setText(getString(R.string.place_order_immediately));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.white));
                mPlaceOrderTv.setCompoundDrawables(null, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.drawable.shape_new_user_coupon_btn_bg);
                mPlaceOrderTv.setClickable(true);

                mBuyRiseCsl.setSelected(true);
                mBuyRiseTv.setSelected(true);
                mRiseSelectIv.setSelected(true);
                mBuyRisePercentTv.setSelected(true);
                mBuyRiseCsl.setEnabled(true);
                mBuyFallCsl.setEnabled(true);


                // Matches the rise preselection above and discards any fall choice made before the
                // state changed.
                this.direction = 1;
            } else {
                // A closed market lifts the non-cancelable setup from initViews, so the user can
                // leave a dialog that has nothing to order.
                getDialog().setCancelable(true);
                getDialog().setCanceledOnTouchOutside(true);
                getDialog().setOnKeyListener(this::ignoreKey);
                mPlaceOrderTv.setClickable(false);
                mPlaceOrderTv.setText(getString(R.string.quotation_closed));
                mPlaceOrderTv.setTextColor(getContext().getResources().getColor(R.color.color_666666));
                mPlaceOrderTv.setCompoundDrawables(bannedIcon, null, null, null);
                mPlaceOrderTv.setBackgroundResource(R.drawable.shape_update_cancel);
                mPlaceOrderTv.setClickable(false);

                mBuyRiseCsl.setSelected(false);
                mBuyRiseTv.setSelected(false);
                mRiseSelectIv.setSelected(false);
                mBuyRisePercentTv.setSelected(false);
                mBuyRiseCsl.setEnabled(false);
                mBuyFallCsl.setEnabled(false);
            }
            // Runs for both states: open preselects rise, closed clears everything.
            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);
            mFallSelectIv.setSelected(false);
            mBuyFallPercentTv.setSelected(false);
        }
    }

    /**
     * Built in initViews when the coupon is null. It shows quotes for one fixed commodity code and
     * lets the user toggle a side for appearance and analytics only. The order button and close
     * icon both report and dismiss.
     */
    public class UnLoginPageViewHolder {

        @BindView(R.id.tv_product_name)
        public TextView mProductNameTv;

        @BindView(R.id.tv_product_price)
        public TextView mProductPriceTv;

        @BindView(R.id.tv_product_rate)
        public TextView mProductRateTv;

        @BindView(R.id.tv_product_change)
        public TextView mProductChangeTv;

        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;

        @BindView(R.id.csl_buy_rise)
        public ConstraintLayout mBuyRiseCsl;

        @BindView(R.id.csl_buy_fall)
        public ConstraintLayout mBuyFallCsl;

        @BindView(R.id.tv_buy_rise)
        public TextView mBuyRiseTv;

        @BindView(R.id.tv_buy_fall)
        public TextView mBuyFallTv;

        private ContractBean contract;
        public boolean tradingOpen;

        public UnLoginPageViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The same code is used for the price, contract and market status lookups.
            IPriceBean iPriceBean = PriceManager.getInstance().getPrice("100200018");
            contract = ContractManager.getInstance().getContract("100200018");
            // Without a contract nothing below runs, including the default rise selection.
            if (contract == null) {
                return;
            }
            tradingOpen = MarketStatusManager.getInstance().isCommodityInTrade("100200018");
            mProductNameTv.setText("银商品");
            if (iPriceBean != null) {
                mProductPriceTv.setText(iPriceBean.getLatestPriceDisplay());
                mProductPriceTv.setTextColor(iPriceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) :
                        ContextCompat.getColor(getContext(), R.color.chart_fall));
                mProductRateTv.setText((iPriceBean.isRise() ? "+" : "") + iPriceBean.getChangeRate().stripTrailingZeros() + "%");
                mProductChangeTv.setText(iPriceBean.getChangeAmountDisplay());
                mProductChangeTv.setTextColor(iPriceBean.isRise() ? ContextCompat.getColor(getContext(), R.color.chart_rise) :
                        ContextCompat.getColor(getContext(), R.color.chart_fall));
            }

            // Rise starts selected; this page keeps no direction value, so the side choice only
            // changes appearance.
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mPlaceOrderTv.setBackgroundResource(R.drawable.shape_new_user_coupon_btn_bg);
            mBuyRiseCsl.setEnabled(true);
            mBuyFallCsl.setEnabled(true);
        }

        @OnClick({R.id.csl_buy_fall, R.id.csl_buy_rise, R.id.tv_place_order, R.id.iv_close})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.csl_buy_fall:
                    selectFallSide();
                    break;
                case R.id.csl_buy_rise:
                    selectRiseSide();
                    break;
                case R.id.iv_close:
                    // Close tracks its own event and dismisses; if the user is still logged out,
                    // onDestroy then posts CloseTradeEvent.
                    AnalyticsTracker.trackEvent(view.getContext(), "index_new_user_coupon_close_click");
                    dismiss();
                    break;
                case R.id.iv_home_unlogin_page:
                case R.id.tv_place_order:
                    // Reports the login entry point, tracks the click and dismisses; no order is
                    // placed from this page.
                    LoginActivity.reportLoginShow("优惠券-新人大礼包");
                    AnalyticsTracker.trackEvent(view.getContext(), "index_new_user_coupon_click");
                    dismiss();
                    break;
                default:
                    break;
            }
        }

        private void selectFallSide() {
            mBuyFallCsl.setSelected(true);
            mBuyFallTv.setSelected(true);
            // selectRiseSide swaps this fall-coloured background back.
            mPlaceOrderTv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_new_user_coupon_btn_fall_bg));

            mBuyRiseCsl.setSelected(false);
            mBuyRiseTv.setSelected(false);

            AnalyticsTracker.trackEventWithKeyValue(getContext(), "new_user_coupon_side_click", "side", "fall");
        }

        private void selectRiseSide() {
            mBuyRiseCsl.setSelected(true);
            mBuyRiseTv.setSelected(true);
            mPlaceOrderTv.setBackgroundResource(R.drawable.shape_new_user_coupon_btn_bg);

            mBuyFallCsl.setSelected(false);
            mBuyFallTv.setSelected(false);

            AnalyticsTracker.trackEventWithKeyValue(getContext(), "new_user_coupon_side_click", "side", "rise");
        }
    }

    /**
     * Built in initViews when the third-coupon flag is set. It shows the coupon name and prepay,
     * closes on the close icon, and opens recharge from the image.
     */
    public class ThirdCouponViewHolder {
        @BindView(R.id.tv_coupon_prepay)
        public TextView tvCouponPrepay;

        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;

        public ThirdCouponViewHolder(View view, CouponBean couponBean) {
            ButterKnife.bind(this, view);
            tvCouponName.setText(couponBean.getCouponName());
            // A prepay of 50.00 is shown as "50".
            tvCouponPrepay.setText(couponBean.getPrepay().stripTrailingZeros().toPlainString());
        }

        @OnClick({R.id.image_view, R.id.close_image_view})
        public void onViewClicked(View v) {
            switch (v.getId()) {
                case R.id.close_image_view:
                    dismiss();
                    break;
                case R.id.image_view:
                    // The dialog stays open after navigating to recharge; only the close icon
                    // dismisses it.
                    RechargeActivity.navigateToRecharge();
                    AnalyticsTracker.trackEvent("新人券(领取)");
                    break;
            }
        }
    }
}
