/*
 * A row view for one held position. bind fills in the side, entry price, prepay, quantity,
 * trade-type tag and check state from the position, its sku and its contract, then computes profit
 * and profit rate from the cached price. While attached, the view listens for price events for the
 * position's commodity and recomputes those two values. A tap on the add-order icon passes the
 * bound position to the listener set with setOnAddOrderListener.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

/**
 * 撤单视图
 */
public class CancelOrderView extends ConstraintLayout {

    @BindView(R.id.radio_button)
    public RadioButton mRadioButton;
    @BindView(R.id.tv_side)
    public TextView mSideTv;
    @BindView(R.id.tv_position_price)
    public TextView mPositionPriceTv;
    @BindView(R.id.tv_coupon_tag)
    public TextView mCouponTagTv;
    @BindView(R.id.tv_gain_and_loss)
    public TextView mGainAndLossTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;
    @BindView(R.id.tv_num)
    public TextView mNumTv;
    @BindView(R.id.iv_add_order)
    public ImageView mAddOrderIv;
    @BindView(R.id.tv_change_rate)
    public TextView mChangeRateTv;
    @BindView(R.id.csl_root)
    public ConstraintLayout mRootCsl;

    /**
     * Values from the last bind; a sku or contract that is not found stays null, which removes the
     * prepay text and profit updates or falls back to the raw entry price.
     */
    private HoldPositionBean holdPosition;
    private SkuBean sku;
    private ContractBean contract;

    private OnAddOrderListener orderListener;

    public CancelOrderView(Context context) {
        super(context);
        init();
    }

    public CancelOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CancelOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        ViewGroup.inflate(getContext(), R.layout.view_cancel_order, this);
        ButterKnife.bind(this);
    }

    /**
     * A null position leaves the view unchanged; open director 1 is labeled as buy rise and any
     * other value as buy fall, and isShowTradeVersion picks which of the two string variants is
     * used.
     */
    public void bind(HoldPositionBean holdPosition, boolean isChecked) {
        if (holdPosition == null) {
            return;
        }
        this.holdPosition = holdPosition;

        // 查找规格和合约
        sku = SkuManager.getInstance().getSkuById(holdPosition.getSkuId());
        contract = ContractManager.getInstance().getContract(holdPosition.getCommodityId());

        // 方向和颜色
        if (this.holdPosition.getOpenDirector() == 1) {
            // 买涨
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                mSideTv.setText(getContext().getString(R.string.buy_rise));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_rise_b));
            }
            mSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EB5455));
        } else {
            // 买跌
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                mSideTv.setText(getContext().getString(R.string.buy_fall));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_fall_b));
            }
            mSideTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_06BF9B));
        }

        // 设置持仓价，保留对应长度小数位
        if (contract != null) {
            // 价格
            String price = this.holdPosition.getHoldPositionPrice().setScale(contract.getQuoteDecimalPlace()).toPlainString();
            // The price text is padded to the contract's quote decimal places, for example 12.5 at
            // 2 places becomes 12.50; setScale without a rounding mode throws when the price has
            // more decimals than that.
            mPositionPriceTv.setText(price);
        } else {
            mPositionPriceTv.setText(this.holdPosition.getHoldPositionPrice().toPlainString());
        }

        if (sku != null) {
            // Trailing zeros are dropped before the unit is added, for example 50.00 is shown as
            // 50.
            mPriceTv.setText(sku.getPrePay().stripTrailingZeros().toPlainString() + getContext().getString(R.string.product_price_unit));
        }

        mNumTv.setText(this.holdPosition.getNum() + "份");

        // 交易类型标签
        if ((this.holdPosition.getTradeType() == null || this.holdPosition.getTradeType() == TradeType.BALANCE)) {
            // A null or BALANCE type hides the tag and keeps its space; any other type shows it,
            // and a type the switch does not handle keeps whatever text the tag had before.
            mCouponTagTv.setVisibility(View.INVISIBLE);
        } else {
            mCouponTagTv.setVisibility(View.VISIBLE);
            switch (this.holdPosition.getTradeType()) {
                case COUPON:
                    mCouponTagTv.setText(getContext().getString(R.string.ticket));
                    break;
                case HUNG:
                    mCouponTagTv.setText(getContext().getString(R.string.hang));
                    break;
                case FOLLOW:
                    mCouponTagTv.setText(getContext().getString(R.string.follow));
                    break;
            }
        }

        mRadioButton.setChecked(isChecked);
        // 更新盈亏
        IPriceBean priceBean = PriceManager.getInstance().getPrice(holdPosition.getCommodityId());
        // With no cached price, the profit and rate text keep their previous values until a
        // matching price event arrives.
        updateGainAndLoss(priceBean);
    }

    /**
     * Clicks do nothing until a position is bound and a listener is set.
     */
    @OnClick(R.id.iv_add_order)
    public void onViewClick(View view){
        if (view.getId() == R.id.iv_add_order){
            if (holdPosition != null && orderListener != null){
                orderListener.onAddOrder(holdPosition);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChangeEvent(PriceChangeEvent event) {
        // The event's contract code is compared with the position's commodity id.
        if (holdPosition != null && event != null) {
            if (holdPosition.getCommodityId().equals(event.getPriceBean().getContractCode())) {
                updateGainAndLoss(event.getPriceBean());
            }
        }
    }

    /**
     * Needs a price, a bound position and a sku; if any of them is missing, the profit and rate
     * text are left as they are.
     */
    private void updateGainAndLoss(IPriceBean iPriceBean) {
        if (iPriceBean != null) {
            // 盈亏处理
            if (holdPosition != null && sku != null) {
                BigDecimal unitGainAndLoss = PriceUtils.getPriceDiff(holdPosition.getOpenDirector(), holdPosition.getHoldPositionPrice(), iPriceBean.getLatestPrice());

                // A coupon position with a negative unit difference shows zero profit, but the
                // rate below uses the unclamped profit, so such a position shows 0 with a negative
                // rate.
                BigDecimal gainAndLoss = holdPosition.isCoupon() && unitGainAndLoss.signum() < 0
                        ? BigDecimal.ZERO
                        : PriceUtils.getProfitLoss(unitGainAndLoss, holdPosition.getNum(), sku.getWeight());

                mGainAndLossTv.setText(PriceUtils.formatProfitLoss(getContext(), gainAndLoss));

                // 更新盈亏率
				BigDecimal totalCost = sku.getPrePay().multiply(new BigDecimal(holdPosition.getNum()));
                // The rate is profit divided by prepay times count, rounded HALF_UP to 2 places;
                // for example, prepay 100, count 2 and profit -30 give -30 / 200 = -0.15. A prepay
                // or count of zero makes the division throw.
                BigDecimal gainAndLossRate = PriceUtils.getProfitLoss(unitGainAndLoss, holdPosition.getNum(), sku.getWeight())
                    .divide(totalCost, 2, RoundingMode.HALF_UP);
                mChangeRateTv.setText(PriceUtils.formatChangeRate(gainAndLossRate));
                // The color follows the sign of the rate, not of the displayed amount.
                int colorRes = gainAndLossRate.signum() >= 0 ? R.color.color_EB5455 : R.color.color_06BF9B;
                mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            }
        }
    }

    /**
     * Receives the bound position when the add-order icon is tapped.
     */
    public interface OnAddOrderListener {
        void onAddOrder(HoldPositionBean holdPositionBean);
    }

    public void setOnAddOrderListener(OnAddOrderListener listener) {
        orderListener = listener;
    }
}
