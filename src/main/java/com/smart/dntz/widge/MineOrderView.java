/*
 * Shows one held position as a card in the user's order list. bindOrder stores the position, then
 * looks up its SKU and contract, and fills the header, prices, stop levels, fees and collapsible
 * details from all three. Those three fields are shared with updateGainAndLoss and onViewClick,
 * which do nothing until bindOrder has run. While the view is attached, it is registered with
 * EventBus, and each PriceChangeEvent for the same commodity refreshes the current price, floating
 * points and floating profit. Taps either go to the OrderActionListener or open the quote page or
 * a web page.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.SwitchButton;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.TradeType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

public class MineOrderView extends ConstraintLayout {

    @BindView(R.id.csl_top)
    public ConstraintLayout mCslTop;
    @BindView(R.id.tv_side)
    public TextView mSideTv;
    @BindView(R.id.tv_product_name)
    public TextView mProductName;
    @BindView(R.id.tv_position_price)
    public TextView mPositionPriceTv;
    @BindView(R.id.tv_order_price)
    public TextView mOrderPriceTv;
    @BindView(R.id.tv_tp_price)
    public TextView mTpPriceTv;
    @BindView(R.id.tv_sl_price)
    public TextView mSlPriceTv;
    @BindView(R.id.tv_gain_and_loss)
    public TextView mGainAndLoss;
    @BindView(R.id.tv_expand_shrink)
    public TextView mExpandShrinkTv;
    @BindView(R.id.tv_close_position)
    public TextView mClosePositionTv;
    @BindView(R.id.tv_modify_order)
    public TextView mModifyOrderTv;
    @BindView(R.id.tv_float_point)
    public TextView mFloatPointTv;
    @BindView(R.id.tv_current_price)
    public TextView mCurrentPriceTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;
    @BindView(R.id.tv_coupon_tag)
    public TextView mCouponTagTv;
    @BindView(R.id.tv_placement_cost)
    public TextView mPlacementCostTv;
    @BindView(R.id.tv_commission_amount)
    public TextView mCommissionAmountTv;
    @BindView(R.id.tv_late_fee)
    public TextView mLateFeeTv;
    @BindView(R.id.tv_create_order_time)
    public TextView mCreateOrderTime;
    @BindView(R.id.tv_order_time)
    public TextView mOrderTime;
    @BindView(R.id.loss_tv)
    public TextView lossTv;
    @BindView(R.id.profit_tv)
    public TextView profitTv;
    @BindView(R.id.csl_detail)
    public ConstraintLayout mDetailCsl;
    @BindView(R.id.sb_delay)
    public SwitchButton mDelaySb;
    @BindView(R.id.iv_forbid_delay)
    public ImageView mForbidDelayIv;
    @BindView(R.id.tv_order_agreement)
    public TextView mOrderAgreementTv;
    @BindView(R.id.tv_order_agreement_tag)
    public TextView mOrderAgreementTagTv;
    @BindView(R.id.follow_user_tv)
    public TextView followUserTv;
    @BindView(R.id.tv_take_delivery_of_goods)
    public TextView mTakeDeliveryOfGoodsTv;

    /**
     * Null until bindOrder runs. While it is null, price events and taps are ignored.
     */
    private HoldPositionBean holdPosition;

    /**
     * Bounds are set once in init, because setCompoundDrawables draws a drawable with its current
     * bounds.
     */
    private Drawable expandDrawable;
    private Drawable shrinkDrawable;
    /**
     * May be null, and every call site checks it before use.
     */
    private OrderActionListener actionListener;
    /**
     * contract and sku come from manager lookups in bindOrder, and either can be null when the
     * manager has no entry. Every later use checks for that.
     */
    private ContractBean contract;
    private SkuBean sku;

    public MineOrderView(Context context) {
        super(context);
        init();
    }

    public MineOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MineOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void setupDelaySwitch() {
        mDelaySb.setOnCheckedChangeListener(this::onDelayChecked);
    }

    /**
     * Only an unchecked state acts. It swaps the switch for the forbidden icon and then notifies
     * the listener, which can then receive a null position if nothing is bound.
     */
    private void onDelayChecked(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            mDelaySb.setVisibility(GONE);
            mForbidDelayIv.setVisibility(VISIBLE);
            // 非递延订单不通知取消递延
            if (actionListener != null && (holdPosition == null || holdPosition.isOverNight())) {
                actionListener.onDelayCancel(holdPosition);
            }
        }
    }

    /**
     * Called from every constructor, so all views exist before any bind. The detail section starts
     * collapsed.
     */
    private void init() {
        inflate(getContext(), R.layout.view_mine_order, this);
        ButterKnife.bind(this);
        mDetailCsl.setVisibility(GONE);

        expandDrawable = getResources().getDrawable(R.mipmap.icon_expend);
        expandDrawable.setBounds(0, 0, expandDrawable.getMinimumWidth(), expandDrawable.getMinimumHeight());

        shrinkDrawable = getResources().getDrawable(R.mipmap.icon_shrink);
        shrinkDrawable.setBounds(0, 0, shrinkDrawable.getMinimumWidth(), shrinkDrawable.getMinimumHeight());
    }

    /**
     * An open direction of 1 selects the rise text, colour and header background, and any other
     * value selects fall. The trade-version setting chooses between the two wordings of each
     * label.
     */
    public void bindOrder(HoldPositionBean holdPositionBean, boolean isExpand) {
        holdPosition = holdPositionBean;
        sku = SkuManager.getInstance().getSkuById(holdPositionBean.getSkuId());
        contract = ContractManager.getInstance().getContract(holdPosition.getCommodityId());
        int direction = holdPositionBean.getOpenDirector();
        if (direction == 1){
            if (TradeSettingsManager.getInstance().isShowTradeVersion()){
                mSideTv.setText(getResources().getText(R.string.buy_rise));
            }
            else {
                mSideTv.setText(getResources().getText(R.string.buy_rise_b));
            }
        }
        else {
            if(TradeSettingsManager.getInstance().isShowTradeVersion()){
                mSideTv.setText(getResources().getText(R.string.buy_fall));
            }
            else {
                mSideTv.setText(getResources().getText(R.string.buy_fall_b));
            }
        }
        mSideTv.setTextColor(getResources().getColor(direction == 1 ? R.color.chart_rise : R.color.chart_fall));
        // The side label's background drawable is switched by level, with the level chosen by
        // PriceUtils for the direction.
        mSideTv.getBackground().setLevel(PriceUtils.getSideLevel(direction));
        mCslTop.setBackground(getResources().getDrawable(holdPositionBean.getOpenDirector() == 1 ?
                R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall));
        //后台开始协议下单开关设置
        boolean orderAgreementSwitch = TradeSettingsManager.getInstance().getOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(orderAgreementSwitch ? VISIBLE : GONE);
        mOrderAgreementTagTv.setVisibility(orderAgreementSwitch ? VISIBLE : GONE);
        //是否可以提货，true 可以提货，false 不可提货
        mTakeDeliveryOfGoodsTv.setVisibility(sku == null || !sku.getCanDeliver() ? GONE : VISIBLE);

        if (contract != null) {
            if (sku != null) {
                mProductName.setText(contract.getShopName() + "丨" + sku.getShopName());
            }
            // The hold price is cut down, not rounded, to the contract's quote decimals, so
            // 123.456 at 2 places shows "123.45".
            mPositionPriceTv.setText(holdPositionBean.getHoldPositionPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            // The order price is prepay times lot count, so 50 × 3 shows "150". A null SKU clears
            // the text.
            mOrderPriceTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(holdPositionBean.getNum())).toPlainString() : null);
            String tpText = PriceUtils.formatStopPrice(getContext(), holdPositionBean.getTpPrice(), holdPositionBean.getHoldPositionPrice(), contract.getMinPriceUnit());
            mTpPriceTv.setText(tpText);
            String slText = PriceUtils.formatStopPrice(getContext(), holdPositionBean.getSlPrice(), holdPositionBean.getHoldPositionPrice(), contract.getMinPriceUnit());
            mSlPriceTv.setText(slText);
        } else {
            // Without a contract both fields show the raw hold price, and the TP/SL texts are
            // cleared.
            mPositionPriceTv.setText(holdPositionBean.getHoldPositionPrice().toPlainString());
            mOrderPriceTv.setText(holdPositionBean.getHoldPositionPrice().toPlainString());
            mTpPriceTv.setText(null);
            mSlPriceTv.setText(null);
        }
        // The prepay loses its trailing zeros before formatting, so 50.00 with 2 lots fills in
        // "50" and 2.
        mPriceTv.setText(sku != null ? getResources().getString(R.string.number_of_servings,
                sku.getPrePay().stripTrailingZeros().toPlainString(), holdPositionBean.getNum()) : null);
        // 是否为优惠券下单
        mCouponTagTv.setVisibility(holdPositionBean.isCoupon() ? VISIBLE : GONE);
        // Fills in the current price and P/L from the cached quote right away, instead of waiting
        // for the next price event.
        updateGainAndLoss(PriceManager.getInstance().getPriceBean(holdPositionBean.getCommodityId()));
        // Shows the same prepay × count amount as the order price, with the currency suffix added.
        mPlacementCostTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(holdPositionBean.getNum())).toPlainString() + "元" : null);
        mCommissionAmountTv.setText(holdPositionBean.getCommissionAmount().toPlainString() + "元");
        mLateFeeTv.setText(holdPositionBean.getLateFee().toPlainString() + "元");
        mOrderTime.setText(DateUtils.formatDateTime(holdPositionBean.getOpenDate()));
        mCreateOrderTime.setText(DateUtils.formatDateTime(holdPositionBean.getOpenDate()));
        // 是否为递延订单
        if (holdPositionBean.isOverNight()) {
            mDelaySb.setVisibility(VISIBLE);
            mDelaySb.setChecked(true);
            mForbidDelayIv.setVisibility(GONE);
        } else {
            mDelaySb.setVisibility(GONE);
            mForbidDelayIv.setVisibility(VISIBLE);
        }
        // 止盈止损
        if (contract != null && sku != null) {
            // Limits are truncated to whole price units, e.g. 5.3 with unit 0.5 gives 5.0. If the
            // SL distance exceeds maxLoss, defaultMaxLoss replaces it.
            BigDecimal maxLoss = sku.getLossLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal defaultMaxLoss = sku.getExchangeDefaultLoss().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal loss = holdPosition.getSlPrice().subtract(holdPosition.getHoldPositionPrice()).abs();
            // compareTo returns -1, 0 or 1, so this branch keeps the real stop distance whenever
            // it is at or below maxLoss.
            if (loss.compareTo(maxLoss) != 1) {
                // loss <= max
            } else {
                // loss > max
                loss = defaultMaxLoss;
            }
            // The units cancel, so the percentage works out to loss × weight / prepay × 100. With
            // unit 0.5, loss 2.0, weight 10 and prepay 100: 0.5×2×10=10, 10/100=0.1000,
            // /0.5=0.2000, ×100 shows "20".
            BigDecimal lossDiff = contract.getMinPriceUnit().multiply(loss).multiply(sku.getWeight());

            lossTv.setText(getResources().getString(R.string.value_percentage_reverse,
                    lossDiff.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                            .divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));

            // The take-profit percentage follows the same steps as the loss one, using the profit
            // limit, the default profit and the take-profit price.
            BigDecimal maxProfit = sku.getProfitLimit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal defaultProfit = sku.getExchangeDefaultProfit().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).multiply(contract.getMinPriceUnit());
            BigDecimal profit = holdPosition.getTpPrice().subtract(holdPosition.getHoldPositionPrice()).abs();
            if (profit.compareTo(maxProfit) != 1) {
                // profit <= max
            } else {
                // profit > max
                profit = defaultProfit;
            }
            BigDecimal profitDiff = contract.getMinPriceUnit().multiply(profit).multiply(sku.getWeight());
            profitTv.setText(getResources().getString(R.string.value_percentage,
                    profitDiff.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP)
                            .divide(contract.getMinPriceUnit(), 4, RoundingMode.HALF_UP)
                            .multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
        } else {
            // Without both the contract and the SKU no percentage can be worked out, so both
            // labels are cleared.
            lossTv.setText(null);
            profitTv.setText(null);
        }


        // 是否展开
        if (isExpand) {
            mDetailCsl.setVisibility(VISIBLE);
            mExpandShrinkTv.setText(getResources().getString(R.string.shrink));
            mExpandShrinkTv.setCompoundDrawables(null, null, shrinkDrawable, null);
        } else {
            mDetailCsl.setVisibility(GONE);
            mExpandShrinkTv.setText(getResources().getString(R.string.expand));
            mExpandShrinkTv.setCompoundDrawables(null, null, expandDrawable, null);
        }
        updateFollowUsers(holdPosition.getFollowList(), holdPosition.getFollowCount(), holdPosition.getPointBack());
        // The listener is attached after the switch state is set above. onDelayChecked ignores a
        // checked state, so the setChecked(true) made here never leads to onDelayCancel.
        setupDelaySwitch();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps one EventBus registration per
        // view while it is on screen, including when the view is reattached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent changeEvent) {
        if (holdPosition == null || changeEvent == null) {
            return;
        }
        if (!holdPosition.getCommodityId().equals(changeEvent.getPriceBean().getContractCode())) {
            return;
        }
        updateGainAndLoss(changeEvent.getPriceBean());
    }

    /**
     * An empty or null list hides the label. A non-empty list sets the text and shows the
     * label. More than 3 followers selects the "more" wording.
     */
    private void updateFollowUsers(List<UserBean> followUsers, int followCount, int pointBack) {
        if (followUsers == null || followUsers.isEmpty()) {
            followUserTv.setVisibility(GONE);
            return;
        }
        String followStr;
        // Counts above 3 use the "more" string. Both strings take the follower count and the
        // point-back value.
        if (followCount > 3) {
            followStr = getResources().getString(R.string.hoem_follow_order_user_string_more, followCount, pointBack);
        } else {
            followStr = getResources().getString(R.string.home_follow_order_user_string, followCount, pointBack);
        }
        this.followUserTv.setVisibility(VISIBLE);
        this.followUserTv.setText(followStr);
    }

    /**
     * Needs both a price and a bound position. The floating points need the contract and the money
     * P/L needs the SKU, and each part is skipped on its own when its data is missing.
     */
    private void updateGainAndLoss(IPriceBean priceBean) {
        if (priceBean == null || holdPosition == null) {
            return;
        }
        mCurrentPriceTv.setText(priceBean.getLatestPriceDisplay());
        // 浮动点
        if (contract != null) {
            // The move is counted in whole price units, truncated toward zero. With hold 100,
            // latest 101.7 and unit 0.5, it shows "+3"; at 98.3 it shows "-3"; no move shows "+0".
            int floatingPoint = priceBean.getLatestPrice().subtract(holdPosition.getHoldPositionPrice())
                    .divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN).intValue();
            mFloatPointTv.setText((floatingPoint >= 0 ? "+" : "") + String.valueOf(floatingPoint));
        }
        // 浮动盈亏
        if (sku != null) {
            BigDecimal profitPerUnit = PriceUtils.getPriceDiff(holdPosition.getOpenDirector(), holdPosition.getHoldPositionPrice(),
                    priceBean.getLatestPrice());
            BigDecimal totalProfit;
            // 优惠券下单 当价格小于0 显示0.00
            if (holdPosition.isCoupon() && profitPerUnit.signum() < 0) {
                totalProfit = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
            } else {
                totalProfit = PriceUtils.getProfitLoss(profitPerUnit, holdPosition.getNum(), sku.getWeight());
            }

            mGainAndLoss.setText(PriceUtils.formatProfitLoss(getContext(), totalProfit));
        }
    }

    @OnClick({R.id.tv_close_position, R.id.tv_modify_order, R.id.tv_product_name, R.id.tv_side,
            R.id.tv_order_agreement, R.id.tv_take_delivery_of_goods
    })
    public void onViewClick(View view) {
        if (holdPosition == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_close_position:
                if (actionListener != null && holdPosition != null) {
                    actionListener.onClosePosition(holdPosition);
                }
                break;
            case R.id.tv_modify_order:
                if (actionListener != null && holdPosition != null) {
                    if (holdPosition.isSetTp()) {
                        actionListener.onModifyOrder(holdPosition);
                    } else {
                        ToastUtils.show(getResources().getString(R.string.not_supported_modify_set_stop_profit_loss));
                    }
                }
                break;
            case R.id.tv_product_name:
            case R.id.tv_side:
                if (contract != null) {
                    QuotationDetailsActivity.start(contract.getCommodityId());
                }
                break;
            case R.id.tv_order_agreement:
                if (contract == null || sku == null) {
                    break;
                }
                // The eight values fill the agreement URL format in this order, with the direction
                // text left empty. For a non-coupon trade the price is prepay × count +
                // commission, so 100 × 2 + 6 gives "206"; coupon trades pass "0".
                String maskedMobile = PhoneUtils.maskPhone(UserManager.getInstance().getUserInfo().getMobile());
                String productName = contract.getName();
                String direction = "";
                int orderNum = holdPosition.getNum();
                int direc = holdPosition.getOpenDirector();
                String price;
                if (holdPosition.getTradeType() == TradeType.COUPON) {
                    price = "0";
                } else {
                    price = sku.getPrePay().multiply(BigDecimal.valueOf(holdPosition.getNum())).add(holdPosition.getCommissionAmount())
                            .toPlainString();
                }
                String commodityId = contract.getCommodityId();
                String prePay = sku.getPrePay().toPlainString();
                String webUrl = String.format(NetConstants.PageUrls.orderAgreementUrl, maskedMobile, productName, direction, orderNum, direc,
                        price, commodityId, prePay);
                String title = view.getContext().getString(R.string.product_order_agreement);
                AgentWebActivity.launch(webUrl, title);
                break;
            case R.id.tv_take_delivery_of_goods:
                // The pickup page needs only the hold position id and opens with no title.
                String deliverUrl = String.format(NetConstants.PageUrls.preOrderDetailUrl, holdPosition.getHoldPositionId());
                AgentWebActivity.launch(deliverUrl, null);
                break;
            default:
                break;
        }
    }

    /**
     * Passing null stops all callbacks, since each one checks for null first.
     */
    public void setOnActionListener(OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Every callback gets the bound position. onDelayCancel can also be called with null when the
     * delay switch is turned off before any bind.
     */
    public interface OrderActionListener {
        void onCancelPosition(HoldPositionBean holdPositionBean);

        void onClosePosition(HoldPositionBean holdPositionBean);

        void onModifyOrder(HoldPositionBean holdPositionBean);

        void onDelayCancel(HoldPositionBean holdPositionBean);
    }
}
