/*
 * Shows one commodity's quote row on top of BasePriceView. It adds a background flash on each
 * price tick, a rise or fall coloured change-rate label and a greyed "market closed" look. setData
 * binds a price bean and the contract name. updatePriceViews and MarketStatusChangeEvent both lead
 * into updateMarketClosedStyle, so the closed look is worked out again on each price refresh and
 * whenever the market status for this view's contractCode changes. The trade-visibility setting
 * from TradeSettingsManager must be on for the closed look to appear at all.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;

import com.smart.dntz.event.MarketStatusChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommodityQuotationView extends BasePriceView {

    @BindView(R.id.anim_bg_view)
    public View mAnimBgView;
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;

    /**
     * Created on the first price change and reused for every later tick.
     */
    private ObjectAnimator alphaAnimator;

    public CommodityQuotationView(Context context) {
        super(context);
    }

    public CommodityQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommodityQuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_commodity_quotation;
    }

    @Override
    public void onPriceChanged(BigDecimal price, BigDecimal lastPrice) {
        super.onPriceChanged(price, lastPrice);
        // A tick that arrives mid-fade cancels the running fade, so start() below restarts it from
        // full opacity instead of overlapping it.
        if (alphaAnimator != null && alphaAnimator.isRunning()) {
            alphaAnimator.cancel();
        }
        if (alphaAnimator == null) {
            alphaAnimator = ObjectAnimator.ofFloat(mAnimBgView, "alpha", 1.0f, 0.0f);
            alphaAnimator.setDuration(600);
        }

        // Equal prices count as a rise: price 10.5 against lastPrice 10.5 gives compareTo 0, so
        // the pale rise colour is used.
        boolean isRise = price.compareTo(lastPrice) >= 0;
        mAnimBgView.setBackgroundResource(isRise ? R.color.color_F7EEEE : R.color.color_E0FBE5);
        alphaAnimator.start();
    }

    @Override
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        super.updatePriceViews(priceBean);
        // A change of exactly zero has signum 0, not -1, so it gets the rise label: changeAmount
        // -0.3 gives the fall label and 0 gives the rise label.
        if (mChangeRateTv != null && priceBean != null) {
            mChangeRateTv.setTextColor(getResources().getColor(R.color.white));
            if (priceBean.getChangeAmount().signum() != -1) {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            } else {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            }
        }
        // Runs after the label styling above, so when the closed style applies it overrides the
        // white text and label background just set.
        updateMarketClosedStyle(MarketStatusManager.getInstance().isCommodityInTrade(contractCode));
    }

    /**
     * The closed look applies only when isShowTrade() is true and the contract is not in trade.
     * Then the name, rate, latest price and change amount turn grey and the rate label gets a
     * neutral background. Otherwise only the name colour is set back, and the other views keep
     * what updatePriceViews gave them.
     */
    private void updateMarketClosedStyle(boolean isInTrade) {
        mMarketClosedTv.setVisibility(TradeSettingsManager.getInstance().isShowTrade() && !isInTrade ? View.VISIBLE : View.GONE);
        if (TradeSettingsManager.getInstance().isShowTrade() && !isInTrade) {
            mNameTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mLatestPriceTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setBackgroundResource(R.drawable.shape_hang_edit_bg);
        } else {
            mNameTv.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        // Events for other contracts are ignored, and so is any event while contractCode is still
        // null.
        if (contractCode == null || !contractCode.equals(event.getContractCode())) {
            return;
        }
        updateMarketClosedStyle(event.isInTrade());
    }

    /**
     * bindPrice runs first, so the closed-style check below reads contractCode as bindPrice left
     * it.
     */
    public void setData(AbPriceBean bean) {
        super.bindPrice(bean);
        mNameTv.setText(bean.getContractName());
        updateMarketClosedStyle(MarketStatusManager.getInstance().isCommodityInTrade(contractCode));
    }


}
