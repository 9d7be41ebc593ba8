/*
 * Market-list card for one commodity. setData binds the price through the base class, shows the
 * contract name and applies trading-state styling. updatePriceViews picks the rise or fall arrow
 * on each price and reapplies the state from MarketStatusManager. onMarketStatusChangeEvent
 * applies a pushed status only when it is for this card's contractCode. In the closed state the
 * card shows the closed label, greys its texts, hides the arrow and uses the closed background.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;

import com.smart.dntz.event.MarketStatusChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：行情界面（除去全球父级商品）商品行情界面view
 */

public class ProductQuotationView extends BasePriceView {

    //商品名称
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    //休市显示
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;
    //箭头显示
    @BindView(R.id.iv_quotation)
    public ImageView mQuotationIv;
    //整个卡片
    @BindView(R.id.csl_container)
    public ConstraintLayout mContainerCsl;

    public ProductQuotationView(Context context) {
        super(context);
    }

    public ProductQuotationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductQuotationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_product_quotation;
    }

    /**
     * 更新休市状态
     *
     * @param commodityInTrade
     */
    private void updateMarketState(boolean commodityInTrade) {
        // Closed styling needs both conditions: when isShowTrade is false the card always shows as
        // open, whatever the commodity's status.
        mMarketClosedTv.setVisibility(TradeSettingsManager.getInstance().isShowTrade() && !commodityInTrade ? VISIBLE : GONE);
        if (TradeSettingsManager.getInstance().isShowTrade() && !commodityInTrade) {
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mLatestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mChangeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            mQuotationIv.setVisibility(GONE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_closed);
        } else {
            // The open branch restores the name colour, shows the arrow and sets the normal card
            // background.
            mNameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_333333));
            mQuotationIv.setVisibility(VISIBLE);
            mContainerCsl.setBackgroundResource(R.drawable.shape_product_quotation_bg);
        }
    }


    /**
     * 根据IPriceBean更新View
     *
     * @param priceBean 本地priceBean
     */
    @Override
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        super.updatePriceViews(priceBean);
        // A null price still reaches super, but the arrow and market styling are left unchanged.
        if (priceBean == null) return;
        if (priceBean.isRise()) {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_rise);
        } else {
            mQuotationIv.setImageResource(R.mipmap.icon_quotation_fall);
        }
        // This runs after super, so when the market is closed the grey colours are set last and
        // win over any colour super just set on the price texts.
        updateMarketState(MarketStatusManager.getInstance().isCommodityInTrade(contractCode));
    }


    /**
     * 接受商品休市状态改变消息
     *
     * @param changeEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent changeEvent) {
        // contractCode is the inherited field. While it is null, and for events about other
        // contracts, the event is ignored.
        if (contractCode != null && contractCode.equals(changeEvent.getContractCode())) {
            updateMarketState(changeEvent.isInTrade());
        }
    }

    /**
     * 对外暴露设置商品信息方法
     */
    public void setData(CommodityPriceBean commodityPriceBean) {
        bindPrice(commodityPriceBean);
        mNameTv.setText(commodityPriceBean.getContractName());
        // The status is looked up by the inherited contractCode, not by a code taken from
        // commodityPriceBean.
        updateMarketState(MarketStatusManager.getInstance().isCommodityInTrade(contractCode));
    }
}
