/*
 * Runs a bottom-sheet activity where the user sets up and submits a trade on one commodity:
 * direction, SKU, lot count, stop-profit and stop-loss, and payment by balance or by coupon or
 * points. initData reads CreateOrderDialogParams from the intent and loads contract, price,
 * balance, coupons and experience from manager singletons. It closes the screen if the contract,
 * balance, SKU list or experience is missing; otherwise it builds the lists and runs the refresh
 * chain. The refreshers share sku, quantity, selectedCoupon, usableCouponCount and integralCost,
 * and refreshCouponSelection runs first because the later refreshers read its result. The
 * place-order button sends the order to the presenter by option, and EventBus handlers refresh the
 * balance, experience and SKU list.
 */
package com.smart.dntz.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.AppUtils;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.quotation.QuotationManager;
import cn.calmebex.quotation.bean.IPriceBean;

import com.jess.arms.base.BaseActivity;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.CreateOrderParams;
import com.smart.dntz.bean.FollowOrderParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.HangOrderParams;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.OrderNumBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.di.component.PlaceOrderFragmentComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.RouteNavigator;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.mvp.presenter.PlaceOrderPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.RechargeActivity;
import com.smart.dntz.ui.adapter.OrderNumAdapter;
import com.smart.dntz.ui.adapter.SkuTypeAdapter;
import com.smart.dntz.utils.AmountFormatter;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.PlaceOrderProductView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import com.smart.dntz.di.module.PlaceOrderModule;

import com.smart.dntz.event.AccountBalanceEvent;
import com.smart.dntz.event.PendingOrderRefreshEvent;
import com.smart.dntz.event.SkuListUpdatedEvent;
import com.smart.dntz.event.TabSwitchEvent;
import com.smart.dntz.event.UserExperienceInfoUpdateEvent;

import app.mvp.contract.PlaceOrderContract;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 下单弹窗
 */
public class PlaceOrderDialog extends BaseActivity<PlaceOrderPresenter> implements PlaceOrderContract.PlaceOrderView, HangOrderEditView.HangOrderStatementListener {

    /**
     * Intent extra key: launch stores the params under it and initData reads them back with
     * getSerializableExtra, so both must use this same key.
     */
    public static final String PARAMS_KEY = "create_order_dialog_params";

    // 支付方式
    public static final int PAY_TYPE_BALANCE = 1;
    /**
     * Payment type codes sent as the order's type. Coupon payment is chosen only when usable
     * coupons cover the whole quantity; otherwise the coupon radio falls back to points.
     */
    public static final int PAY_TYPE_COUPON = 2;
    public static final int PAY_TYPE_INTEGRAL = 3;

    /**
     * Filled by setupActivityComponent through PlaceOrderFragmentComponent and PlaceOrderModule;
     * the order submissions and initData's load calls all go through it.
     */
    @Inject
    public PlaceOrderPresenter presenter;

    @BindView(R.id.order_linear)
    public LinearLayout orderLinear;
    @BindView(R.id.buy_rise_tv)
    public TextView buyRiseTv;                 //买涨
    @BindView(R.id.buy_fall_tv)
    public TextView buyFallTv;                 //买跌
    @BindView(R.id.commodity_name_tv)
    public TextView commodityNameTv;             // 商品名称
    @BindView(R.id.follow_integral)
    public TextView followIntegral;            //跟单额外积分
    @BindView(R.id.rise_layout)
    public LinearLayout riseLayout;             // 买涨区域
    @BindView(R.id.fall_layout)
    public LinearLayout fallLayout;             // 买跌区域

    @BindView(R.id.iv_follow_tips)
    public ImageView mFollowTipsIv;

    @BindView(R.id.rv_order_type)
    public RecyclerView mOrderTypeRv;

    @BindView(R.id.rv_order_num)
    public RecyclerView mOrderNumRv;

    @BindView(R.id.award_layout)
    public LinearLayout awardLayout;            // 奖励（积分、经验）区域父容器
    @BindView(R.id.integral_tv)
    public TextView integralTv;                 //积分

    @BindView(R.id.tv_total_price)
    public TextView mTotalPriceTv;

    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;
    @BindView(R.id.tv_current_integral)
    public TextView mCurrentIntegralTv;

    @BindView(R.id.agreement_tv)
    public TextView mOrderAgreementTv;         // 购买协议

    // 支付方式区域
    @BindView(R.id.csl_coupon_payment)
    public ConstraintLayout mCouponPaymentCsl;
    @BindView(R.id.rb_balance_payment)
    public RadioButton mBalancePaymentRb;
    @BindView(R.id.rb_coupon_payment)
    public RadioButton mCouponPaymentRb;

    @BindView(R.id.ll_root)
    public View llRoot;

    @BindView(R.id.view_hang_order)
    public HangOrderEditView mHangOrderEditView;    // 挂单输入

    @BindView(R.id.tv_account_balance)
    public TextView mAccountBalanceTv;          // 账户余额
    @BindView(R.id.tv_first_charge_give)
    public TextView mFirstChargeGiveTv;    // 首充赠送
    @BindView(R.id.tv_go_detail)
    public TextView mGoDetailTv;           // 赔付说明

    @BindView(R.id.csl_tag)
    public ConstraintLayout mTagCsl;           // 标识栏
    @BindView(R.id.iv_tag_type)
    public ImageView mTagTypeIv;               // 标识图标
    @BindView(R.id.tv_tag_type_content)
    public TextView mTagTypeContentTv;     // 标识内容

    @BindView(R.id.view_place_order_product)
    public PlaceOrderProductView mPlaceOrderProductView;      // 产品行情

    @BindView(R.id.user_rise_rate_tv)
    public TextView userRiseRateTv;               //买涨比例
    @BindView(R.id.user_fall_rate_tv)
    public TextView userFallRateTv;               //买跌比例

    @BindView(R.id.profit_tag_tv)
    public TextView profitTagTv;               //每点盈利标签

    @BindView(R.id.tv_price_unit)
    public TextView priceUnitTv;               //价格单位
    @BindView(R.id.tv_service_fee)
    public TextView mServiceFeeTv;         // 总服务费

    @BindView(R.id.tv_place_order)
    public TextView mPlaceOrderTv;             // 下单按钮

    /**
     * Kept from showCreateOrderSuccess and passed to CreateOrderSuccessDialog when the order did
     * not use a coupon.
     */
    private PlaceOrderSuccessBean placeOrderResult; // 下单结果

    /**
     * Set in initData from the intent; nearly every refresher and submit method dereferences it,
     * so none may run before initData assigns it.
     */
    private CreateOrderDialogParams params;
    /**
     * Lot count. initData overwrites the initial 1 through initOrderNumList, and it multiplies the
     * fee, margin, points and integral cost and is compared with usableCouponCount.
     */
    private int quantity = 1;
    /**
     * Sent as the order direction and also placed in the agreement URL; setOpenDirector keeps it
     * in step with the selected layouts and the adapter colour modes.
     */
    private Integer openDirector = 1; // 1：买涨  2：买跌
    /**
     * True only for plain create orders; when false, refreshCouponSelection and showCoupons return
     * at once, so selectedCoupon stays null.
     */
    private boolean couponEnabled;
    private OrderNumAdapter orderNumAdapter;
    private SkuTypeAdapter skuTypeAdapter;
    private SkuBean sku;
    private UserExperienceBean userExperience;
    private AccountBalanceBean accountBalance;
    private List<CouponBean> coupons;
    private ContractBean contract;
    private IPriceBean quotePrice;
    private UserBean user;
    private boolean submitted = false;

    /**
     * Stays 0 until submitCreateOrder resolves it; showCreateOrderSuccess reads it to decide
     * whether to reload coupons, so it reflects the last create submission.
     */
    private int paymentType = 0;
    /**
     * Set by refreshCouponSelection to the first coupon whose weight and prepay match the SKU, or
     * to the coupon named by params' couponId if that one matches.
     */
    private CouponBean selectedCoupon; // 当前要使用的优惠券
    /**
     * Number of coupons matching the current SKU; the coupon path is taken only when this count is
     * at least quantity.
     */
    private int usableCouponCount; // 可用优惠券总数
    /**
     * Points needed to pay for the order without coupons, recomputed in refreshPriceInfo and
     * compared with the user's points in submitCreateOrder.
     */
    private int integralCost; // 积分需求量

    // 首次选择VIP SKU时显示说明
    private void showSkuVipExplainIfNeeded() {
        // The stored flag is written right after showing, so the VIP explanation appears only on
        // the first VIP selection while that flag remains stored.
        if (!SpUtils.getBoolean("is_show_sku_vip_explain", false)) {
            SkuVipExplainDialog.show(getSupportFragmentManager());
            SpUtils.putBoolean("is_show_sku_vip_explain", true);
        }
    }

    /**
     * Bound to both radios, so a switch that unchecks one and checks the other can run both
     * refreshes twice; each refresh reads current state, so repeats are harmless.
     */
    @OnCheckedChanged({R.id.rb_balance_payment, R.id.rb_coupon_payment})
    public void onRadioCheck(CompoundButton compoundButton, boolean isChecked) {
        refreshStopPriceViews();
        refreshServiceFeeAndTotal();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_account_balance, R.id.tv_first_charge_give, R.id.tv_go_detail, R.id.agreement_tv,

            R.id.rise_layout,
            R.id.fall_layout,
            R.id.tv_place_order,
            R.id.tv_current_integral,
            R.id.tv_get_point_one, R.id.rb_balance_payment, R.id.rb_coupon_payment})
    public void onViewClicked(View view) {
        // Dispatches every bound click; ids with no case fall to default and do nothing.
        switch (view.getId()) {
            case R.id.tv_account_balance: // 去充值
            // Both the balance and the first-charge entries open recharge; only the first-charge
            // tap is tracked.
            case R.id.tv_first_charge_give:
                RechargeActivity.navigateToRecharge();
                if (view.getId() == R.id.tv_first_charge_give) {
                    AnalyticsTracker.trackEvent(this, "create_order_recharge_click");
                }
                break;
            case R.id.tv_get_point_one:
                RouteNavigator.navigateTo(NetConstants.PageUrls.taskCenterUrl);
                break;
            case R.id.tv_current_integral:
                AgentWebActivity.launch(NetConstants.PageUrls.couponMallUrl, null);
                AnalyticsTracker.trackEvent(this, "create_order_integral_click");
                break;
            case R.id.tv_go_detail: // 去查看赔付说明
                ClaimsStatementDialog.show(getSupportFragmentManager());
                break;
            case R.id.agreement_tv:       // 产品购买协议
                // The agreement URL uses the masked phone, contract name, an empty third argument,
                // quantity, direction, the total text as currently displayed (a point count in
                // points mode), the commodity id and the SKU prepay.
                String phoneNumber = PhoneUtils.maskPhone(UserManager.getInstance().getUserInfo().getMobile());
                String contractLadder = contract.getName();
                String commodityId = contract.getCommodityId();
                String skuWeight = sku.getPrePay().toPlainString();
                int num = quantity;
                int director = openDirector;
                String total = mTotalPriceTv.getText().toString();
                String url = String.format(NetConstants.PageUrls.orderAgreementUrl, phoneNumber, contractLadder, "", num, director, total, commodityId, skuWeight);
                AgentWebActivity.launch(url, view.getContext().getString(R.string.product_order_agreement));
                break;
            // Each click sets both radios explicitly so exactly one stays checked; each change
            // also reaches onRadioCheck.
            case R.id.rb_balance_payment:
                mBalancePaymentRb.setChecked(true);
                mCouponPaymentRb.setChecked(false);
                break;
            case R.id.rb_coupon_payment:
                mBalancePaymentRb.setChecked(false);
                mCouponPaymentRb.setChecked(true);
                break;
            case R.id.rise_layout:        // 买涨
            case R.id.fall_layout:        // 买跌
                // Direction code 1 is rise and 2 is fall, matching openDirector.
                setOpenDirector(view.getId() == R.id.rise_layout ? 1 : 2);
                break;
            case R.id.tv_place_order:     // 确认下单
                // Returns without submitting when AppUtils.isFastClick() is true.
                if (AppUtils.isFastClick()) {
                    return;
                }
                // The option picks the submit path; an option not listed here submits nothing.
                switch (params.getOption()) {
                    case CREATE_ORDER:
                        submitCreateOrder();
                        break;
                    case HANG_ORDER:
                        submitHangOrder();
                        break;
                    case FOLLOW_ORDER:
                        submitFollowOrder();
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStatementConfirmed() {
        // Callback from HangOrderEditView, registered in initSkuTypeList; it shows the hang-order
        // statement description.
        DescriptionDialog.showWithType(DescriptionType.HANG_ORDER_STATEMENT, getSupportFragmentManager());
    }

    /**
     * 刷新手续费与总计
     * 手续费 = 每手手续费*货量
     * 总计 = 每手保证金*货量+手续费
     */
    private void refreshServiceFeeAndTotal() {
        // The first branch runs when the coupon radio is checked (or when the SKU is null or the
        // quantity is not positive). If the coupon radio is hidden, it returns and leaves earlier
        // text. If coupons cover the quantity, it shows a fee and a total in yuan; otherwise it
        // hides the fee and shows integralCost in points.
        if (sku == null || quantity <= 0 || mCouponPaymentRb.isChecked()) {
            if (mCouponPaymentRb.getVisibility() != View.VISIBLE)
                return;

            if (selectedCoupon == null || usableCouponCount < quantity) {
                mServiceFeeTv.setVisibility(View.GONE);
                mTotalPriceTv.setText(String.valueOf(integralCost));
                priceUnitTv.setText("积分");
            } else {
                mServiceFeeTv.setVisibility(View.VISIBLE);
                mServiceFeeTv.setText(getString(R.string.order_service_fee, AmountFormatter.format(null)));
                mTotalPriceTv.setText(AmountFormatter.format(null));
                priceUnitTv.setText("元");
            }
            return;
        }

        // Balance path. Example: commission 2, prePay 100, quantity 3 gives a fee of 6 and a total
        // of 100×3+6 = 306 yuan.
        BigDecimal commission = sku.getCommission().multiply(BigDecimal.valueOf(quantity));
        BigDecimal totalMargin = sku.getPrePay().multiply(BigDecimal.valueOf(quantity)).add(commission);
        mServiceFeeTv.setText(getString(R.string.order_service_fee, AmountFormatter.format(commission)));
        mServiceFeeTv.setVisibility(View.VISIBLE);
        mTotalPriceTv.setText(AmountFormatter.format(totalMargin));
        priceUnitTv.setText("元");
    }

    /**
     * 下单事件
     */
    private void submitCreateOrder() {

        // Coupon radio resolution. With no coupon, or fewer usable coupons than lots, it pays with
        // points if integralCost does not exceed the user's points; otherwise it shows a toast and
        // stops. Example: 2 usable coupons and quantity 3 fall back to points.
        if (mCouponPaymentRb.isChecked()) { // 使用优惠券支付
            if (selectedCoupon == null) {
                if (integralCost <= userExperience.getPoint()) {
                    paymentType = PAY_TYPE_INTEGRAL;
                } else {
                    ToastUtils.show(getString(R.string.lack_integral_hint));
                    return;
                }
            } else if (usableCouponCount >= quantity) {
                paymentType = PAY_TYPE_COUPON;
            } else {
                if (integralCost <= userExperience.getPoint()) {
                    paymentType = PAY_TYPE_INTEGRAL;
                } else {
                    ToastUtils.show(getString(R.string.lack_integral_hint));
                    return;
                }
            }
        }

        // Checked after the coupon branch, so the balance radio decides if both were somehow
        // checked. The balance radio is the layout's checked default, so a sheet whose SKU no
        // coupon pays for opens on it.
        if (mBalancePaymentRb.isChecked()) { // 使用余额支付
            paymentType = PAY_TYPE_BALANCE;
        }

        BigDecimal tpPrice;
        BigDecimal slPrice;

        // 使用优惠券时，止盈止损取优惠券限额
        if (selectedCoupon != null && mCouponPaymentRb.isChecked()) {
            // Coupon limits are cut down to a whole number of price units. Example: profitLimit
            // 1.25 and minPriceUnit 0.5 give 2 ticks, so tpPrice is 1.0.
            int tpTick = selectedCoupon.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            int slTick = selectedCoupon.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            tpPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(tpTick));
            slPrice = contract.getMinPriceUnit().multiply(BigDecimal.valueOf(slTick));
        } else {
            // 从输入框取止盈止损价位
            tpPrice = mStopProfitView.getStopPrice() == null ? sku.getProfitLimit() : mStopProfitView.getStopPrice();
            // When a seek view reports no stop price, the SKU's own profit or loss limit is sent
            // instead.
            slPrice = mStopLossView.getStopPrice() == null ? sku.getLossLimit() : mStopLossView.getStopPrice();
        }

        // 下单参数
        CreateOrderParams orderParams = CreateOrderParams.builder()
                .skuId(sku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(tpPrice)
                .slPrice(slPrice)
                .type(paymentType)
                .couponId(paymentType == PAY_TYPE_BALANCE || selectedCoupon == null ? null : selectedCoupon.getCouponId())
                .couponAmount(paymentType == PAY_TYPE_BALANCE || selectedCoupon == null ? null : selectedCoupon.getFaceAmount())
                .build();

        // couponId and couponAmount are null for balance payments or when no coupon is selected,
        // so a points payment sends no coupon.
        presenter.createOrder(orderParams);
    }

    /**
     * Puts the params in as a Serializable extra and adds no intent flags, so the caller's context
     * decides where the activity starts.
     */
    public static void launch(Context context, CreateOrderDialogParams params) {
        Intent intent = new Intent(context, PlaceOrderDialog.class);
        intent.putExtra(PARAMS_KEY, params);
        context.startActivity(intent);
    }

    /**
     * 跟单
     */
    private void submitFollowOrder() {
        // Follow orders pass the seek views' stop prices as they are, which may be null, and carry
        // no payment type or coupon.
        FollowOrderParams followParams = FollowOrderParams.builder()
                .commodityId(contract.getCommodityId())
                .followTradeId(params.getFollowTradeId())
                .skuId(sku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(mStopProfitView.getStopPrice())
                .slPrice(mStopLossView.getStopPrice())
                .build();
        // Submits only while QuotationManager reports a connection; otherwise it shows the
        // unstable-network toast.
        if (QuotationManager.getInstance().isConnected()) {
            presenter.followOrder(followParams);
        } else {
            ToastUtils.show(getString(R.string.unstable_network));
        }

    }

    // 获取保证金金额
    private BigDecimal calculateMargin(String cashLimitString) {
        // Converts a cash limit into a price distance: prePay × cash / weight, rounded up to 4
        // places. Example: prePay 100, cash "8", weight 10 give 80.0000. Empty input, a missing
        // SKU or a null or zero weight return zero, a negative cash limit counts as zero, and
        // unparsable text returns zero through the catch.
        if (TextUtils.isEmpty(cashLimitString)
                || sku == null
                || sku.getWeight() == null
                || BigDecimal.ZERO.compareTo(sku.getWeight()) == 0)
            return BigDecimal.ZERO;

        try {
            BigDecimal cashLimit = new BigDecimal(cashLimitString).max(BigDecimal.ZERO);
            return sku.getPrePay().multiply(cashLimit)
                    .divide(sku.getWeight(), 4, RoundingMode.UP)
                    .setScale(4, RoundingMode.UP);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 挂单，先校验挂单输入
     */
    private void submitHangOrder() {
        // Stops silently when the hang input fails validateInput; the edit view handles any
        // feedback.
        if (!mHangOrderEditView.validateInput()) {
            return;
        }

        // Hang orders take price and range from the edit view and use the same SKU-limit fallback
        // for stop prices as create orders.
        HangOrderParams hangOrderParams = HangOrderParams.builder()
                .commodityId(contract.getCommodityId())
                .hungPrice(mHangOrderEditView.getHangPrice())
                .hungRange(mHangOrderEditView.getHangRange())
                .skuId(sku.getSkuId())
                .openDirector(openDirector)
                .quantity(quantity)
                .tpPrice(mStopProfitView.getStopPrice() == null ? sku.getProfitLimit() : mStopProfitView.getStopPrice())
                .slPrice(mStopLossView.getStopPrice() == null ? sku.getLossLimit() : mStopLossView.getStopPrice())
                .build();

        if (QuotationManager.getInstance().isConnected()) {
            presenter.hangOrder(hangOrderParams);
        } else {
            ToastUtils.show(getString(R.string.unstable_network));
        }


    }

    /**
     * 弹窗高度超过屏幕高度的85%时限制其高度
     */
    private void adjustDialogSizeOnLayout() {

        // Runs once on the first global layout and then removes itself, so later growth of the
        // content is not capped. Example: screen height 2000 gives a maximum of 1700; content 1900
        // high is reset to screen width × 1700. The new FrameLayout.LayoutParams assume llRoot's
        // parent is a FrameLayout.
        llRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int maxHeight = (int) (com.jess.arms.utils.DeviceUtils.getScreenHeight(llRoot.getContext()) * 0.85); // 最大高度
                int expectedHeight = llRoot.getHeight();
                if (expectedHeight > maxHeight) {
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) com.jess.arms.utils.DeviceUtils.getScreenWidth(llRoot.getContext()), maxHeight);
                    llRoot.setLayoutParams(layoutParams);
                }
                llRoot.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * 初始化手数列表
     */
    private void initOrderNumList() {
        // Short default list. Its fifth entry carries num 5 under a text label; a tap on it sets
        // quantity 5 and, when that label equals R.string.other, swaps in the full list.
        List<OrderNumBean> orderNumList = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(10, "10"),
                new OrderNumBean(5, "全部"));

        // Full list of 1 to 10 lots, shown either after the swap or when the initial quantity is
        // not 1, 3, 5 or 10.
        List<OrderNumBean> allOrderNumList = Arrays.asList(
                new OrderNumBean(1, "1"),
                new OrderNumBean(2, "2"),
                new OrderNumBean(3, "3"),
                new OrderNumBean(4, "4"),
                new OrderNumBean(5, "5"),
                new OrderNumBean(6, "6"),
                new OrderNumBean(7, "7"),
                new OrderNumBean(8, "8"),
                new OrderNumBean(9, "9"),
                new OrderNumBean(10, "10"));

        orderNumAdapter = new OrderNumAdapter(this);
        mOrderNumRv.setLayoutManager(new GridLayoutManager(this, 5));
        // The listener always passes the full list for the swap, while the position refers to
        // whichever list the adapter holds at that time.
        orderNumAdapter.setOnItemClickListener(position -> onOrderNumSelected(allOrderNumList, position));

        // Picks the starting entry. The quantity is capped at 10; 1, 3, 5 or 10 use the short
        // list, and other values use the full one (7 gives index 6). A null quantity, or one found
        // in neither list such as 0, keeps index 0, so the quantity becomes 1.
        int defaultOrderNumIndex = 0;
        Integer orderNum = params.getQuantity();
        if (orderNum != null) {
            if (orderNum > 10) {
                orderNum = 10;
            }
            if (orderNum == 1 || orderNum == 3 || orderNum == 5 || orderNum == 10) {
                for (int i = 0; i < orderNumList.size(); i++) {
                    if (orderNumList.get(i).getNum() == orderNum) {
                        defaultOrderNumIndex = i;
                        break;
                    }
                }
                orderNumAdapter.setData(orderNumList);
            } else {
                for (int i = 0; i < allOrderNumList.size(); i++) {
                    if (allOrderNumList.get(i).getNum() == orderNum) {
                        defaultOrderNumIndex = i;
                        break;
                    }
                }
                orderNumAdapter.setData(allOrderNumList);
            }
        } else {
            orderNumAdapter.setData(orderNumList);
        }

        orderNumAdapter.setSelectedPosition(defaultOrderNumIndex);
        // The pre-selected entry is the order's quantity, as a tap on it would make it.
        quantity = orderNumAdapter.getItem(defaultOrderNumIndex).getNum();
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        mOrderNumRv.setAdapter(orderNumAdapter);
    }

    /**
     * 初始化SKU列表
     */
    private void initSkuTypeList(List<SkuBean> skuList) {

        // Three-column grid with start-edge snapping from GravitySnapHelper.
        mOrderTypeRv.setLayoutManager(new GridLayoutManager(this, 3));
        new com.github.rubensousa.gravitysnaphelper.GravitySnapHelper(Gravity.START)
                .attachToRecyclerView(mOrderTypeRv);

        skuTypeAdapter = new SkuTypeAdapter(this, contract);
        skuTypeAdapter.setOnItemClickListener(position -> onSkuSelected(position));
        mOrderTypeRv.setAdapter(skuTypeAdapter);

        // Highlights the SKU matching params' skuId, or the first one. The sku field itself is
        // chosen in initData, with the same fallback to the first SKU.
        skuTypeAdapter.setData(skuList);
        int defaultSkuTypeIndex = 0;
        String skuId = params.getSkuId();
        if (skuId != null) {
            for (int i = 0; i < skuList.size(); i++) {
                if (skuList.get(i).getSkuId().equals(params.getSkuId())) {
                    defaultSkuTypeIndex = i;
                    break;
                }
            }
        }
        skuTypeAdapter.setSelectedPosition(defaultSkuTypeIndex);
        mOrderTypeRv.scrollToPosition(defaultSkuTypeIndex);

        // The statement listener is registered here, so hang-order statement confirmations reach
        // onStatementConfirmed only after the SKU list is built.
        mHangOrderEditView.setOnHangOrderStatementListener(this);
    }

    /**
     * 手数选择
     */
    private void onOrderNumSelected(List<OrderNumBean> orderNumList1, int position) {
        // Reads the entry from the adapter's current list. After the swap it selects index 4,
        // which in the full list is 5, the same quantity the tapped short-list entry set.
        OrderNumBean orderNumBean = orderNumAdapter.getItem(position);
        quantity = orderNumBean.getNum();
        String name = orderNumBean.getText();

        if (getString(R.string.other).equals(name)) {
            orderNumAdapter.setData(orderNumList1);
            orderNumAdapter.notifyDataSetChanged();
            orderNumAdapter.setSelectedPosition(4);
        }
        // Quantity flows to the seek views first, then coupon selection is recomputed before the
        // views that read selectedCoupon and usableCouponCount.
        mStopProfitView.setQuantity(quantity);
        mStopLossView.setQuantity(quantity);
        refreshCouponSelection();
        refreshStopPriceViews(); // 止盈止损金额相应变化
        refreshPriceInfo();
        refreshServiceFeeAndTotal(); // 刷新手续费与总计
    }

    /**
     * SKU选择
     */
    private void onSkuSelected(int position) {
        // Rebinds the seek views and product view to the new SKU with the latest price from
        // PriceManager, then runs the same refresh chain as a quantity change, plus the profit
        // tag.
        sku = skuTypeAdapter.getItem(position);
        mStopProfitView.setSkuBean(sku);
        mStopLossView.setSkuBean(sku);
        mPlaceOrderProductView.bindProduct(PriceManager.getInstance().getPrice(params.getCommodityId()), sku);
        refreshCouponSelection();
        refreshStopPriceViews(); // 切换 sku 更新界面，止盈止损金额相应变化
        refreshPriceInfo();
        refreshServiceFeeAndTotal(); // 刷新手续费与总计

        refreshProfitTag(); // 刷新盈利标签

        if (sku.isVip()) {
            showSkuVipExplainIfNeeded();
        }
    }

    /**
     * 刷新用户信息
     */
    private static void refreshUserData() {
        // Static helper that only asks UserManager to refresh experience; showCreateOrderSuccess
        // posts it with a delay.
        UserManager.getInstance().refreshUserExperience();
    }

    /**
     * 刷新优惠券
     */
    private void refreshCouponSelection() {
        // A coupon is usable when its weight and prepay equal the SKU's by compareTo, so 10 and
        // 10.00 match.
        if (!couponEnabled) return;

        selectedCoupon = null;
        usableCouponCount = 0;
        if (coupons != null && !coupons.isEmpty()) {
            for (CouponBean coupon : coupons) { // 查找可用优惠券
                if (coupon.getWeight().compareTo(sku.getWeight()) == 0
                        && coupon.getPrepay().compareTo(sku.getPrePay()) == 0) {
                    usableCouponCount++;
                    if (selectedCoupon == null) {
                        selectedCoupon = coupon;
                    }

                    // A coupon whose id equals params' couponId replaces the first match, but only
                    // if it also fits the current SKU.
                    if (params.getCouponId() != null && params.getCouponId().equals(coupon.getCouponId())) {
                        selectedCoupon = coupon; // 传入的优惠券ID，强制更换为该优惠券
                    }
                }
            }
        }

        // 保持用户选择的支付方式
        if (mCouponPaymentRb.isChecked()
                || quantity > usableCouponCount) {
            return;
        }

        if (selectedCoupon == null) {
            mBalancePaymentRb.setChecked(true);
            mCouponPaymentRb.setChecked(false);
        } else {
            mBalancePaymentRb.setChecked(false);
            mCouponPaymentRb.setChecked(true);
        }
    }

    /**
     * 刷新积分与经验值
     */
    private void refreshPriceInfo() {
        // Returns early without experience data. Example: quantity 2, prePay 100, discount 0.1,
        // advantage 0.5, rate 0.01 give a discounted amount of 20, an advantage amount of 100 and
        // integralCost 0.01×100×1000 = 1000; intValue truncates any fraction.
        if (userExperience == null) {
            return;
        }
        BigDecimal lots = BigDecimal.valueOf(quantity);
        BigDecimal prePay = sku.getPrePay();
        BigDecimal discount = sku.getDiscount();
        BigDecimal pointCouponRate = sku.getPointCouponRate();
        // The advantage goes through Double.valueOf, so binary floating-point rounding can enter
        // before it becomes a BigDecimal.
        BigDecimal advantage = BigDecimal.valueOf(Double.valueOf(userExperience.getAdvantage()));

        BigDecimal discountedAmount = lots.multiply(prePay).multiply(discount);
        BigDecimal advantageAmount = lots.multiply(prePay).multiply(advantage);
        BigDecimal points = discountedAmount.multiply(sku.getTradeNum());               //积分
        BigDecimal experience = discountedAmount.multiply(userExperience.getSpeed());      //经验值

        integralCost = pointCouponRate.multiply(advantageAmount).multiply(new BigDecimal(Integer.valueOf(1000))).intValue();

        // 可用优惠券数量>=货量时使用优惠券支付，否则使用积分支付
        if (mCouponPaymentRb.getVisibility() == View.VISIBLE) {
            // In points mode it relabels the coupon radio and refreshes the total here; in coupon
            // mode the label shows the coupon prepay and the usable count, and the total is left
            // to other callers.
            if (selectedCoupon == null || usableCouponCount < quantity) {
                mCouponPaymentRb.setText(getString(R.string.use_integral_to_coupons));
                refreshServiceFeeAndTotal();
            } else {
                mCouponPaymentRb.setText(getString(R.string.coupon_amount, selectedCoupon.getPrepay().toPlainString(), usableCouponCount));
            }
        }

        mCurrentIntegralTv.setText(getString(R.string.current_integral, AmountFormatter.format(userExperience.getPoint())));

        // Points are the discounted amount × tradeNum and experience is the discounted amount ×
        // speed, each rounded half-up to whole numbers.
        integralTv.setText(getResources()
                .getString(R.string.bonus_points_and_experience,
                        points.setScale(0, RoundingMode.HALF_UP).intValue(),
                        experience.setScale(0, RoundingMode.HALF_UP).intValue()));

        if (followIntegral.getVisibility() == View.VISIBLE) {
            // The extra follow reward is followPointBack × followActNum with trailing zeros
            // stripped: 2.50 × 4 shows "10".
            followIntegral.setText(getString(R.string.extra_integral_awarded, sku.getFollowPointBack().multiply(sku.getFollowActNum()).stripTrailingZeros().toPlainString()));
        }
    }

    private void initView() {
        // Pins the window to the bottom and stretches it to the screen width so it reads as a
        // bottom sheet.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置dialog的宽与屏幕宽一致
        params.width = com.jess.arms.utils.ArmsUtils.getScreenWidth(this);
        window.setAttributes(params);
    }

    /**
     * 根据优惠券刷新SKU列表
     */
    private void refreshSkuList() {
        // Reacts to SkuListUpdatedEvent. It does nothing before initSkuTypeList has created the
        // adapter, or when the refreshed list is null or empty.
        List<SkuBean> skuList = SkuManager.getInstance().getSkusWithCoupons(params.getCommodityId(), coupons);
        if (skuList == null || skuList.isEmpty() || skuTypeAdapter == null) {
            return;
        }

        int defaultSkuTypeIndex = 0;
        // Keeps the current SKU if it still exists; otherwise it falls back to the first SKU in
        // the new list.
        String skuId = sku != null ? sku.getSkuId() : params.getSkuId();
        for (int i = 0; i < skuList.size(); i++) {
            if (skuList.get(i).getSkuId().equals(skuId)) {
                defaultSkuTypeIndex = i;
                break;
            }
        }

        skuTypeAdapter.setData(skuList);
        skuTypeAdapter.setSelectedPosition(defaultSkuTypeIndex);
        mOrderTypeRv.scrollToPosition(defaultSkuTypeIndex);

        sku = skuList.get(defaultSkuTypeIndex);
        mStopProfitView.setSkuBean(sku);
        mStopLossView.setSkuBean(sku);
        // Coupons and SKUs are re-synced, then the full refresh chain runs in the same order as a
        // SKU tap.
        skuTypeAdapter.setCoupons(coupons);

        refreshCouponSelection();
        refreshStopPriceViews();
        refreshPriceInfo();
        refreshServiceFeeAndTotal();
        refreshProfitTag();
    }

    // 界面控件根据当前支付方式刷新
    private void refreshStopPriceViews() {
        // With coupon payment both seek views are locked and each limit pair is set to a single
        // value. Without a coupon the value comes from the trade settings: prePay × limit /
        // weight, rounded down to 4 places. Example: prePay 100, "5", weight 10 give 50.0000. The
        // settings strings must parse as numbers and the weight must be non-zero.
        if (mCouponPaymentRb.isChecked()) {
            mStopLossView.setEditable(false);
            mStopProfitView.setEditable(false);
            if (selectedCoupon == null) {
                String stopLoss = TradeSettingsManager.getInstance().getStopLossLimit();
                String stopProfit = TradeSettingsManager.getInstance().getStopProfitLimit();
                BigDecimal minStopLoss = sku.getPrePay().multiply(new BigDecimal(stopLoss)).divide(sku.getWeight(), 4, RoundingMode.DOWN).setScale(4, RoundingMode.HALF_DOWN);
                BigDecimal maxStopProfit = sku.getPrePay().multiply(new BigDecimal(stopProfit)).divide(sku.getWeight(), 4, RoundingMode.DOWN).setScale(4, RoundingMode.HALF_DOWN);
                mStopLossView.applyLimits(minStopLoss, minStopLoss);
                mStopProfitView.applyLimits(maxStopProfit, maxStopProfit);
            } else {
                mStopLossView.applyLimits(selectedCoupon.getLossLimit(), selectedCoupon.getLossLimit());
                mStopProfitView.applyLimits(selectedCoupon.getProfitLimit(), selectedCoupon.getProfitLimit());
            }
            awardLayout.setVisibility(View.GONE);
        } else {
            mStopLossView.setEditable(true);
            mStopProfitView.setEditable(true);
            // Balance payment unlocks the seek views and uses calculateMargin on the cash lower
            // limits as each view's minimum distance.
            BigDecimal stopLossMinMargin = calculateMargin(TradeSettingsManager.getInstance().getCashLossLowerLimit());
            BigDecimal stopProfitMinMargin = calculateMargin(TradeSettingsManager.getInstance().getCashProfitLowerLimit());
            // Params' stop prices are applied only while the selected SKU is still the one the
            // sheet was opened with; after a SKU change, the SKU defaults apply.
            boolean updateStopPrice = params.getSkuId() != null && params.getSkuId().equals(sku.getSkuId()); // 仍为传入的SKU时，使用传入的止盈止损

            if (updateStopPrice && params.getSlPrice() != null && sku != null) {
                if (params.getSlPrice().compareTo(sku.getDefaultLoss()) == 0
                        && params.getSlPrice().compareTo(sku.getDefaultLoss()) != 0) {
                    mStopLossView.setLimitsAndProgress(sku.getLossLimit(), stopLossMinMargin, null);
                } else {
                    mStopLossView.setLimitsAndProgress(sku.getLossLimit(), stopLossMinMargin, params.getSlPrice());
                }
            } else {
                mStopLossView.setLimitsAndProgress(sku.getLossLimit(), stopLossMinMargin, sku.getDefaultLoss());
            }

            if (updateStopPrice && params.getTpPrice() != null && sku != null) {
                if (params.getTpPrice().compareTo(sku.getDefaultProfit()) == 0
                        && params.getTpPrice().compareTo(sku.getDefaultProfit()) != 0) {
                    mStopProfitView.setLimitsAndProgress(sku.getProfitLimit(), stopProfitMinMargin, null);
                } else {
                    mStopProfitView.setLimitsAndProgress(sku.getProfitLimit(), stopProfitMinMargin, params.getTpPrice());
                }
            } else {
                mStopProfitView.setLimitsAndProgress(sku.getProfitLimit(), stopProfitMinMargin, sku.getDefaultProfit());
            }

            // 挂单不显示奖励区域
            Boolean showAward = params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER ? true : false;
            // showAward is true for hang orders, and the award area is hidden exactly then.
            awardLayout.setVisibility(!showAward ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 切换买涨/买跌
     */
    private void setOpenDirector(int director) {
        // Uses both adapters, so it must run after initSkuTypeList and initOrderNumList, as
        // initData does.
        boolean rise = director == 1;
        openDirector = director;
        buyRiseTv.setSelected(rise);
        buyFallTv.setSelected(!rise);
        riseLayout.setSelected(rise);
        fallLayout.setSelected(!rise);
        skuTypeAdapter.setPriceType(director);

        skuTypeAdapter.notifyDataSetChanged();
        orderNumAdapter.setColorMode(director);
        orderNumAdapter.notifyDataSetChanged();
        mPlaceOrderTv.setBackgroundResource(openDirector == 1 ? R.drawable.shape_place_order_rise_btn_bg : R.drawable.shape_place_order_fall);
    }

    /**
     * 刷新下单弹窗盈利标签
     */
    private void refreshProfitTag() {
        // Profit per price point is weight × minPriceUnit with trailing zeros stripped: weight 10
        // and unit 0.01 show "0.1".
        BigDecimal profit = sku.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros();
        String tag = profit.toPlainString();
        profitTagTv.setText(getResources().getString(R.string.order_profit_per_point, tag));
    }

    //***************************************View回调***************************

    @Override
    public void showLoading() {
        showLoadingRes(R.string.waiting, true);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void clearInput() {
        // Users whose isFirstPay is false get NotEnoughBalanceDialog; everyone else, including a
        // null user, gets a confirm dialog whose confirm opens recharge.
        UserBean userBean = UserManager.getInstance().getUserInfo();
        if (null != userBean && !userBean.isFirstPay()) {
            NotEnoughBalanceDialog.show2(getSupportFragmentManager());
        } else {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.insufficient_balance),
                    getString(R.string.insufficient_balance_tips), getString(R.string.recharge), getString(R.string.cancel));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    RechargeActivity.navigateToRecharge();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
        }
    }

    @Override
    public void showHangRangeFailed() {
        // Default hang range is 20 price units: a unit of 0.5 gives 10.0.
        mHangOrderEditView.setHangRange(contract.getMinPriceUnit().multiply(BigDecimal.valueOf(20)));
    }

    @Override
    public void showCoupons(List<CouponBean> coupons) {
        // The list is read from UserManager for params' commodity and the chain refreshes, but the
        // SKU list is not rebuilt here.
        if (!couponEnabled) {
            return;
        }
        this.coupons = UserManager.getInstance().getCouponsByCommodity(params.getCommodityId());
        skuTypeAdapter.setCoupons(this.coupons);
        refreshCouponSelection();
        refreshStopPriceViews();
        refreshPriceInfo();
        refreshServiceFeeAndTotal();
    }

    @Override
    public void showHangRange(HangRangeBean hangRangeBean) {
        mHangOrderEditView.setHangRange(hangRangeBean.getRange());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSkuUpdateEvent(SkuListUpdatedEvent event) {
        refreshSkuList();
    }

    @Override
    public void showCreateOrderSuccess(PlaceOrderSuccessBean result) {
        // Balance refreshes at once and experience 200 ms later on a Handler bound to the calling
        // thread's looper.
        placeOrderResult = result;

        UserManager.getInstance().refreshAccountBalance();
        new Handler().postDelayed(() -> refreshUserData(), 200);

        // After a coupon payment the coupons are loaded again.
        if (paymentType == PAY_TYPE_COUPON) {
            presenter.loadCoupons();
        }
        // Coupon orders get a confirm dialog whose confirm does nothing and leaves the sheet open;
        // cancel opens the transaction tab and posts a sticky TabSwitchEvent(0), so a subscriber
        // that registers later still receives it.
        if (result.isUseCoupon()) {
            ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.order_successfully), getString(R.string.create_order_success_tips),
                    getString(R.string.continue_to_order), getString(R.string.check_order));
            dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    MainActivity.startMainWithTab("tab_transaction");
                    EventBus.getDefault().postSticky(new TabSwitchEvent(0));
                }
            });
            dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");

        } else {
            CreateOrderSuccessDialog.showDialog(getSupportFragmentManager(), placeOrderResult);
        }
        AnalyticsTracker.trackEventWithKeyValue("下单", "trade_id", String.valueOf(result.getTradeId()));
    }

    @Override
    public void showOrderFailed() {
        // Confirm opens the transaction tab with a sticky TabSwitchEvent(1); cancel posts a
        // PendingOrderRefreshEvent.
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.hang_order_success), getString(R.string.hang_order_success_tips),
                getString(R.string.view_hang_order), getString(R.string.continue_hang_order));
        dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                MainActivity.startMainWithTab("tab_transaction");
                EventBus.getDefault().postSticky(new TabSwitchEvent(1));
            }

            @Override
            public void onCancel() {
                EventBus.getDefault().post(new PendingOrderRefreshEvent());
            }
        });
        dialog.show(getSupportFragmentManager(), "ConfirmCancelDialog");
    }

    @Override
    public void showOrderFlag(PlaceOrderFlagBean bean) {
        // A profit source takes priority over a loss source. Loss sources other than the two
        // handled leave the tag visible with whatever icon and text it already had, and a null
        // bean hides the tag.
        if (bean != null) {
            mGoDetailTv.setVisibility(View.GONE);

            String profitSource = bean.getProfitSource();
            String lossSource = bean.getLossSource();
            if (!TextUtils.isEmpty(profitSource)) {
                mTagCsl.setVisibility(View.VISIBLE);
                mTagTypeIv.setImageResource(R.mipmap.icon_tag_four);
                mTagTypeContentTv.setText(getString(R.string.order_tag_double, bean.getProfitMoney()));
                mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
            } else if (!TextUtils.isEmpty(lossSource)) {
                mTagCsl.setVisibility(View.VISIBLE);
                switch (lossSource) {
                    case "BOX_SOURCE": // 宝箱奖励
                        mTagTypeIv.setImageResource(R.mipmap.icon_tag_two);
                        mTagTypeContentTv.setText(getString(R.string.order_tag_compensation, bean.getLossMoney()));
                        mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        break;
                    case "NEW_SOURCE":  //新手给付
                        // For NEW_SOURCE, users whose isFirstPay is false get the luck text and
                        // the detail link; a null user takes the novice branch.
                        if (user != null && !user.isFirstPay()) {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_three);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_luck));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_FF5828));
                            mGoDetailTv.setVisibility(View.VISIBLE);
                        } else {
                            mTagTypeIv.setImageResource(R.mipmap.icon_tag_one);
                            mTagTypeContentTv.setText(getString(R.string.order_tag_compensation_novice));
                            mTagTypeContentTv.setTextColor(getResources().getColor(R.color.color_333333));
                        }
                        break;
                }
            } else {
                mTagCsl.setVisibility(View.GONE);
            }
        } else {
            mTagCsl.setVisibility(View.GONE);
        }
    }

    //*****************************AccountBalanceEvent*******************

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setBalance(AccountBalanceEvent event) {
        // Reads the balance from UserManager rather than from the event; a null balance leaves the
        // shown text as it was.
        accountBalance = UserManager.getInstance().getAccountBalance();
        if (accountBalance != null) {
            mAccountBalanceTv.setText(accountBalance.getTradeMargin().toPlainString());
        }
    }

    //*****************************UserExperienceInfoUpdateEvent ****************
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setUserIntegral(UserExperienceInfoUpdateEvent event) {
        // A null experience makes refreshPriceInfo return early and leaves the previous values
        // shown.
        userExperience = UserManager.getInstance().getUserExperience();
        refreshPriceInfo();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The trade-version setting picks between two label sets; the same switch chooses the rate
        // labels below.
        if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
            buyRiseTv.setText(getString(R.string.buy_rise));
            buyFallTv.setText(getString(R.string.buy_fall));
        } else {
            buyRiseTv.setText(getString(R.string.buy_rise_b));
            buyFallTv.setText(getString(R.string.buy_fall_b));
        }

        initView();
        adjustDialogSizeOnLayout();
        // The activity must be started through launch; without the extra, params is null and the
        // next line fails.
        params = (CreateOrderDialogParams) getIntent().getSerializableExtra(PARAMS_KEY);

        contract = ContractManager.getInstance().getContract(params.getCommodityId());
        quotePrice = PriceManager.getInstance().getPrice(params.getCommodityId());
        accountBalance = UserManager.getInstance().getAccountBalance();
        user = UserManager.getInstance().getUserInfo();
        coupons = UserManager.getInstance().getCouponsByCommodity(params.getCommodityId());
        userExperience = UserManager.getInstance().getUserExperience();
        List<SkuBean> skuList = SkuManager.getInstance().getSkusWithCoupons(params.getCommodityId(), coupons);

        // Only these five values are checked before use; when one is missing the activity shows a
        // toast, finishes and skips the rest of setup.
        if (contract == null || accountBalance == null || skuList == null || skuList.isEmpty() || userExperience == null) {
            ToastUtils.show(getString(R.string.failed_get_information));
            finish();
            return;
        }

        // No break, so the last SKU with a matching id wins; a null skuId never matches, and the
        // first SKU is used further down.
        for (SkuBean skuBean : skuList) {
            if (skuBean.getSkuId().equals(params.getSkuId())) {
                sku = skuBean;
            }
        }

        boolean showAgreement = TradeSettingsManager.getInstance().getOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(showAgreement ? View.VISIBLE : View.GONE);

        commodityNameTv.setText(contract.getName());
        if (sku == null) sku = skuList.get(0);

        // 挂单订单
        if (params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER) {
            // Hang orders show the price editor set up with the contract's tick size and quote
            // decimals, and hide the award area.
            mHangOrderEditView.setupPrice(contract.getCommodityId(), contract.getMinPriceUnit(), contract.getQuoteDecimalPlace());
            mHangOrderEditView.setVisibility(View.VISIBLE);
            awardLayout.setVisibility(View.GONE);
        } else {
            mHangOrderEditView.setVisibility(View.GONE);
            awardLayout.setVisibility(View.VISIBLE);
        }

        // 跟单
        if (params.getOption() == CreateOrderDialogParams.Option.FOLLOW_ORDER) {
            // The follow tip shows only while the stored flag is false, and the flag is set at
            // once, so it appears a single time.
            boolean success = SpUtils.getBoolean("is_show_follow_order_hint", false);
            if (!success) {
                SpUtils.putBoolean("is_show_follow_order_hint", true);
                mFollowTipsIv.setVisibility(View.VISIBLE);
            } else {
                mFollowTipsIv.setVisibility(View.GONE);
            }
            followIntegral.setVisibility(View.VISIBLE);

        } else {
            mFollowTipsIv.setVisibility(View.GONE);
            followIntegral.setVisibility(View.GONE);
        }

        // 跟单、挂单不使用抵用券和积分支付
        if (params.getOption() == CreateOrderDialogParams.Option.HANG_ORDER
                || params.getOption() == CreateOrderDialogParams.Option.FOLLOW_ORDER) {
            // Hang and follow orders disable coupons, so selectedCoupon stays null and the coupon
            // area is hidden.
            couponEnabled = false;
            mCouponPaymentCsl.setVisibility(View.GONE);
        } else {
            couponEnabled = true;
            mCouponPaymentCsl.setVisibility(View.VISIBLE);
        }

        mPlaceOrderProductView.bindContract(contract.getCommodityId());
        mPlaceOrderProductView.bindProduct(quotePrice, sku);

        //买涨与买跌用户比例
        FollowRateBean rateBean = FollowRateManager.getInstance().getFollowRate(contract.getCommodityId());

        // The follow rate is used without a null check, so FollowRateManager must hold a rate for
        // this commodity.
        if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
            userRiseRateTv.setText(getString(R.string.buy_rise_with_percent, rateBean.getUpPercent()));
            userFallRateTv.setText(getString(R.string.buy_fall_with_percent, rateBean.getDownPercent()));
        } else {
            userRiseRateTv.setText(getString(R.string.buy_rise_with_percent_b, rateBean.getUpPercent()));
            userFallRateTv.setText(getString(R.string.buy_fall_with_percent_b, rateBean.getDownPercent()));
        }
        // Each seek view is told whether it edits profit or loss and gets the contract before SKUs
        // and limits are applied.
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contract);
        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contract);

        // Order matters: the SKU list first, then the lot list, which sets quantity, then the
        // direction, which touches both adapters.
        initSkuTypeList(skuList);
        initOrderNumList();
        setOpenDirector(params.getOpenDirector() != null ? params.getOpenDirector() : 1);

        // Direction is locked only when directorEditable is explicitly false; null leaves both
        // areas tappable.
        if (params.getDirectorEditable() != null && !params.getDirectorEditable()) {
            riseLayout.setEnabled(false);
            fallLayout.setEnabled(false);
        }

        // 账户余额
        mAccountBalanceTv.setText(getResources().getString(R.string.unit_yuan, accountBalance.getTradeMargin().toPlainString()));
        // 用户信息
        mFirstChargeGiveTv.setText(user.isFirstPay() ? R.string.go_recharge : R.string.first_charge_give_yuan);

        // Runs the initial refresh chain; the later loadCoupons can run it again through
        // showCoupons.
        refreshCouponSelection(); // 最终选中优惠券
        refreshStopPriceViews();
        refreshPriceInfo();
        presenter.loadCoupons();
        presenter.loadHangRange(params.getCommodityId());
        presenter.loadOrderFlag();

        // 设置止损止盈产品信息
        mStopProfitView.setSkuBean(sku);
        // The seek views receive the SKU after refreshStopPriceViews has already applied their
        // limits.
        mStopLossView.setSkuBean(sku);
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        // Wires Dagger: PlaceOrderModule receives this view, and inject fills the presenter field.
        PlaceOrderFragmentComponent
                .builder()
                .appComponent(appComponent)
                .dialogModule(new PlaceOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        // The MVP contract's close and launch requests are passed to the framework's MvpHelper.
        com.jess.arms.mvp.MvpHelper.killProgress(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.MvpHelper.launchActivity(this, intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout for BaseActivity to inflate; this overload is separate from the
        // private no-argument initView, which styles the window.
        return R.layout.dialog_place_order;
    }

}
