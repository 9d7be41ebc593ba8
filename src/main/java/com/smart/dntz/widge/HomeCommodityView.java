/*
 * Shows one commodity's quote on the home screen, building on the price display of BasePriceView.
 * bindCommodity fills in the name, icon and "hot" badge from the contract, and then applies the
 * market-closed look. Each price change flashes a rise or fall background, and updatePriceViews
 * recolours the name and the trend icon. Because both entry points end by calling
 * updateMarketClosedState, the grey closed-market styling always wins over the price colours; a
 * MarketStatusChangeEvent for the same contract code re-applies that styling.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.utils.PriceColorUtils;

import com.smart.dntz.event.MarketStatusChangeEvent;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeCommodityView extends BasePriceView {

    @BindView(R.id.anim_bg_view)
    public View mAnimBgView;
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    @BindView(R.id.iv_quotation)
    public ImageView mQuotationIv;
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;
    @BindView(R.id.csl_container)
    public ConstraintLayout mContainerCsl;
    @BindView(R.id.iv_commodity_picture)
    public ImageView ivCommodityPicture;
    @BindView(R.id.hot_iv)
    public ImageView hotIv;

    /**
     * Created on the first price change and reused after that, so at most one fade animation
     * exists per view.
     */
    private ObjectAnimator animator;

    public HomeCommodityView(Context context) {
        super(context);
    }

    public HomeCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_home_commodity;
    }

    /**
     * showPosition 0 shows the hot badge and any other position hides it. The name, icon and badge
     * are only set when ContractManager knows the contract code; otherwise the previous values
     * stay.
     */
    public void bindCommodity(CommodityPriceBean commodityPriceBean, int showPosition) {
        super.bindPrice(commodityPriceBean);
        ContractBean contractBean = ContractManager.getInstance().getContract(commodityPriceBean.getContractCode());
        if (contractBean != null) {
            if (showPosition == 0 ) {
                hotIv.setVisibility(VISIBLE);
            } else {
                hotIv.setVisibility(GONE);
            }
            mNameTv.setText(contractBean.getShopName());
            Glide.with(getContext()).load(contractBean.getIconUrl()).into(ivCommodityPicture);
        }
        // This runs after the badge is set, so a closed market can still hide the badge.
        updateMarketClosedState(MarketStatusManager.getInstance().isCommodityInTrade(this.contractCode));
    }

    @Override
    public void onPriceChanged(BigDecimal newPrice, BigDecimal lastPrice) {
        super.onPriceChanged(newPrice, lastPrice);
        // A running fade is cancelled so that a quick second tick restarts the flash from full
        // opacity.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        if (animator == null) {
            // The fade takes mAnimBgView's alpha from 1 to 0 over 600 ms, and the rise or fall
            // shape set below is what flashes.
            animator = ObjectAnimator.ofFloat(mAnimBgView, "alpha", 1f, 0f);
            animator.setDuration(600);
        }

        // newPrice is compared against lastPrice, and equal prices take the first branch.
        boolean isRise = newPrice.compareTo(lastPrice) >= 0;
        mAnimBgView.setBackgroundResource(isRise ? R.drawable.shape_corner_rise : R.drawable.shape_corner_fall);
        animator.start();
    }

    @Override
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        super.updatePriceViews(priceBean);
        if (priceBean == null) {
            return;
        }
        // The name takes the same rise or fall colour as the price. The market check at the end
        // then greys it out again if the commodity is not trading.
        int priceColor = PriceColorUtils.getPriceColor(priceBean);
        if (mNameTv != null) {
            mNameTv.setTextColor(priceColor);
        }
        if (priceBean.isRise()) {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_rise);
        } else {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_fall);
        }
        updateMarketClosedState(MarketStatusManager.getInstance().isCommodityInTrade(this.contractCode));
    }

    /**
     * Runs on the main thread and ignores events for other contracts, or any event while no
     * contract code is bound yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent marketStatusChangeEvent) {
        if (contractCode != null && contractCode.equals(marketStatusChangeEvent.getContractCode())) {
            updateMarketClosedState(marketStatusChangeEvent.isInTrade());
        }
    }

    /**
     * The argument is the is-in-trade flag. The closed label and the grey styling appear only when
     * trade display is on and the flag is false. Open markets only get the white background back
     * and keep their price colours.
     */
    private void updateMarketClosedState(boolean isMarketClosed) {
        // 此处取反是因为当交易正常的时候，这个字段是true，需要处理成false
        mMarketClosedTv.setVisibility(TradeSettingsManager.getInstance().isShowTrade() && !isMarketClosed ? View.VISIBLE : View.GONE);
        if (TradeSettingsManager.getInstance().isShowTrade() && !isMarketClosed) {
            // 休市
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_fall_normall);
            mContainerCsl.setBackgroundResource(R.drawable.shape_hang_edit_bg);
            hotIv.setVisibility(GONE);
        } else {
            mContainerCsl.setBackgroundResource(R.drawable.shape_corner_white);
        }
    }
}
