/*
 * A seek bar for choosing a take-profit or stop-loss distance from the opening price, in whole
 * ticks of the contract's minimum price unit, and showing that distance and its money value. The
 * range setters turn prices into ticks with toTick and keep minTick and maxTick. updateSeekBar
 * then maps stopPrice onto progress counted from minTick, and user drags map back through toPrice.
 * setContractBean must come first: without a contract every tick is 0 and every price is null.
 * setStopProfit must come before setSkuBean, which uses it to pick the sku limit.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.utils.AmountFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 止盈/止损拖动条。止盈止损价位是距开仓价的价差，按合约最小变动价位(一跳)取整；
 * 金额 = 价差 * 规格重量 * 手数
 */
public class StopProfitLossSeekView extends ConstraintLayout {

    private TextView titleTv;
    private TextView valueTv;
    private TextView amountTv;
    private SeekBar seekBar;

    private boolean stopProfit;
    private ContractBean contract;
    private SkuBean sku;
    private int quantity = 1;
    /**
     * Lower and upper bounds in ticks. The bar's progress is the offset from minTick, so its max
     * is maxTick - minTick.
     */
    private int minTick;
    private int maxTick;
    // null: 未设置，调用方使用规格的默认上限
    private BigDecimal stopPrice;

    public StopProfitLossSeekView(Context context) {
        this(context, null);
    }

    public StopProfitLossSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StopProfitLossSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = inflate(getContext(), R.layout.view_stop_profit_loss_seek, this);
        titleTv = view.findViewById(R.id.tv_stop_title);
        valueTv = view.findViewById(R.id.tv_stop_value);
        amountTv = view.findViewById(R.id.tv_stop_amount);
        seekBar = view.findViewById(R.id.seek_bar_stop);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags change stopPrice. The setProgress calls in updateSeekBar
                    // also arrive here, but with fromUser false.
                    stopPrice = toPrice(minTick + progress);
                    refreshText();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    public void setStopProfit(boolean stopProfit) {
        this.stopProfit = stopProfit;
        titleTv.setText(stopProfit ? R.string.stop_profit : R.string.stop_loss);
    }

    public void setContractBean(ContractBean contract) {
        this.contract = contract;
    }

    /**
     * 规格的止盈/止损上限作为拖动范围，直到调用方另设范围
     */
    public void setSkuBean(SkuBean sku) {
        this.sku = sku;
        if (sku != null) {
            // Keeping maxTick at least minTick keeps the bar's max from going negative.
            maxTick = Math.max(minTick, toTick(stopProfit ? sku.getProfitLimit() : sku.getLossLimit(), RoundingMode.DOWN));
            updateSeekBar();
        }
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
        refreshText();
    }

    public void setEditable(boolean editable) {
        seekBar.setEnabled(editable);
    }

    /**
     * 按跳数设置位置
     */
    public void setStopPoint(int tick) {
        stopPrice = toPrice(clamp(tick));
        updateSeekBar();
    }

    /**
     * 可编辑时：范围为[保证金下限, 上限]，value为null时停在上限且不设价位
     */
    public void setLimitsAndProgress(BigDecimal limit, BigDecimal minMargin, BigDecimal value) {
        maxTick = toTick(limit, RoundingMode.DOWN);
        // minMargin is rounded up so the lowest tick is not below it. With unit 0.5, minMargin 1.2
        // is 2.4 ticks, giving tick 3, and limit 10 gives tick 20, so the bar has 17 steps.
        minTick = Math.min(maxTick, toTick(minMargin, RoundingMode.UP));
        // A value of 4.3 with unit 0.5 is 8.6 ticks, cut to tick 8 and price 4.0. It is clamped
        // into the range, so progress becomes 8 - 3 = 5.
        stopPrice = value == null ? null : toPrice(clamp(toTick(value, RoundingMode.DOWN)));
        updateSeekBar();
    }

    /**
     * 不可编辑时的固定范围，价位取上限
     */
    public void applyLimits(BigDecimal min, BigDecimal max) {
        maxTick = toTick(max, RoundingMode.DOWN);
        minTick = Math.min(maxTick, toTick(min, RoundingMode.DOWN));
        stopPrice = toPrice(maxTick);
        updateSeekBar();
    }

    public BigDecimal getStopPrice() {
        return stopPrice;
    }

    private void updateSeekBar() {
        seekBar.setMax(maxTick - minTick);
        // With no stop price the thumb sits at the right end, matching refreshText, which then
        // shows the maxTick price.
        seekBar.setProgress(stopPrice == null ? maxTick - minTick : toTick(stopPrice, RoundingMode.DOWN) - minTick);
        refreshText();
    }

    private void refreshText() {
        BigDecimal price = stopPrice != null ? stopPrice : toPrice(maxTick);
        // Without a contract there is no price, so both texts keep what they held.
        if (price == null) {
            return;
        }
        valueTv.setText(price.stripTrailingZeros().toPlainString());
        if (sku != null && sku.getWeight() != null) {
            // Amount is distance × weight × lots. For example, 4.0 × 0.5 × 2 gives 4.0, which
            // AmountFormatter shows as "4".
            BigDecimal amount = price.multiply(sku.getWeight()).multiply(BigDecimal.valueOf(quantity));
            amountTv.setText(getResources().getString(R.string.unit_yuan, AmountFormatter.format(amount)));
        }
    }

    private int clamp(int tick) {
        return Math.max(minTick, Math.min(maxTick, tick));
    }

    private int toTick(BigDecimal value, RoundingMode mode) {
        // A missing value, contract or unit, or a zero unit, yields tick 0 instead of failing in
        // the division.
        if (value == null || contract == null || contract.getMinPriceUnit() == null
                || contract.getMinPriceUnit().signum() == 0) {
            return 0;
        }
        return value.abs().divide(contract.getMinPriceUnit(), 0, mode).intValue();
    }

    private BigDecimal toPrice(int tick) {
        if (contract == null || contract.getMinPriceUnit() == null) {
            return null;
        }
        return contract.getMinPriceUnit().multiply(BigDecimal.valueOf(tick));
    }
}
