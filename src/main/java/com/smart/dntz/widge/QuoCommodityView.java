/*
 * Commodity tile for the global market screen. setData binds the contract by commodity id, takes
 * the name from ContractManager and sets the closed label once from the current market status.
 * updatePriceViews lets the base class update the price, then gives the change-rate text white
 * colour and a rise or fall label background. Nothing here listens for status changes, so the
 * closed label only changes on the next setData.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;

/**
 * 描述：全球行情界面商品展示view
 */

public class QuoCommodityView extends BasePriceView {

    //商品名称
    @BindView(R.id.tv_name)
    public TextView mNameTv;
    //休市显示
    @BindView(R.id.tv_market_closed)
    public TextView mMarketClosedTv;


    public QuoCommodityView(Context context) {
        super(context);
    }

    public QuoCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuoCommodityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quo_commodity;
    }

    /**
     * 根据IPriceBean更新View
     *
     * @param priceBean 本地priceBean
     */
    @Override
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        super.updatePriceViews(priceBean);

        // Skips styling if the inherited rate view is missing or the price is null.
        if (mChangeRateTv != null && priceBean != null) {
            mChangeRateTv.setTextColor(getResources().getColor(R.color.white));

            // The sign is taken from the change amount, and zero counts as a rise: 0.00 gets the
            // rise label, -0.01 the fall label.
            if (priceBean.getChangeAmount().signum() != -1) {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_rise_label);
            } else {
                mChangeRateTv.setBackgroundResource(R.drawable.shape_corner_fall_label);
            }
        }
    }

    /**
     * 对外暴露设置商品信息方法
     */
    public void setData(CommodityPriceBean commodityPriceBean) {
        // The commodity id is used as the contract key; unlike ProductQuotationView, no bindPrice
        // call is made here.
        bindContract(commodityPriceBean.getCommodityId());
        ContractBean contractBean = ContractManager.getInstance().getContract(commodityPriceBean.getCommodityId());
        // When the contract is not found, the name text keeps whatever it held before.
        if (contractBean != null) {
            mNameTv.setText(contractBean.getShopName());
        }
        // The same rule as ProductQuotationView: the closed label shows only when trade display is
        // on and the commodity is not in trade.
        if (TradeSettingsManager.getInstance().isShowTrade() && !MarketStatusManager.getInstance().isCommodityInTrade(commodityPriceBean.getCommodityId())) {
            mMarketClosedTv.setVisibility(VISIBLE);
        } else {
            mMarketClosedTv.setVisibility(GONE);
        }
    }
}
