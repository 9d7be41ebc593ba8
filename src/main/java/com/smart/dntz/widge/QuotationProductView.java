/*
 * Renders one commodity row in a quote list: its name, the price fields from BasePriceView, a
 * coupon or holding tag, a not-trading tag and a short coloured flash whenever the price moves.
 * bind stores the bean, the coupon list and the highlight flag and hands the bean to the base
 * class. updatePriceViews then sets the row background and the market status. Two event-bus
 * handlers run on the main thread: one redoes the tag when holdings change, the other redoes the
 * market status when this contract's status changes. The contractCode used throughout is inherited
 * from the base class.
 */
package com.smart.dntz.widge;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;

import com.smart.dntz.event.MarketStatusChangeEvent;
import com.smart.dntz.event.PositionChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuotationProductView extends BasePriceView {
    @BindView(R.id.name_tv)
    public TextView nameTv;
    @BindView(R.id.tv_latest_price)
    public TextView latestPriceTv;
    @BindView(R.id.tv_change_amount)
    public TextView changeAmountTv;
    @BindView(R.id.tv_change_rate)
    public TextView changeRateTv;
    @BindView(R.id.no_trade_tv)
    public TextView noTradeIv;
    @BindView(R.id.coupon_tv)
    public TextView couponIv;
    @BindView(R.id.root_view)
    public ConstraintLayout rootView;
    @BindView(R.id.anim_bg_view)
    public View animBgView;
    /**
     * Created on the first price change and reused after that.
     */
    private ObjectAnimator priceAnimator;
    private boolean highlighted;
    /**
     * Coupon list as last passed to bind; it may be null or empty.
     */
    private List<CouponBean> coupons;

    public QuotationProductView(Context context) {
        this(context, null);
    }

    public QuotationProductView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public QuotationProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_product;
    }

    /**
     * 设置商品代金券 或 持仓
     */
    private void setCouponIv(String contractCode) {
        // 默认不显示
        couponIv.setVisibility(GONE);
        // An empty or null code leaves the tag hidden.
        if (TextUtils.isEmpty(contractCode)) {
            return;
        }

        // 是否有这个商品的代金券
        if (coupons != null && coupons.size() != 0) {
            // The first coupon whose commodity id equals the code shows the coupon label and ends
            // the method, so a coupon takes precedence over a holding.
            for (int i = 0; i < coupons.size(); i++) {
                if (contractCode.equals(coupons.get(i).getCommodityId())) {
                    couponIv.setText(R.string.ticket);
                    couponIv.setVisibility(VISIBLE);
                    return;
                }
            }
        }

        // 没有代金券，则看是否有持有该商品的持仓
        List<HoldPositionBean> list = HoldPositionManager.getInstance().getHoldPositions();
        // Holdings are read from HoldPositionManager at call time; a matching one shows the hold
        // label.
        if (list != null && list.size() > 0) {
            for (HoldPositionBean bean : list) {
                if (bean.getCommodityId().equals(this.contractCode)) {
                    couponIv.setText(R.string.hold);
                    couponIv.setVisibility(VISIBLE);
                }
            }
        }
    }

    private void setMarketStatus(boolean isInTrade) {
        // The tag shows only when trade display is switched on and the commodity is out of trade,
        // and the same test greys the four texts. Nothing here restores those colours; bind resets
        // the name colour.
        noTradeIv.setVisibility(TradeSettingsManager.getInstance().isShowTrade() && !isInTrade ? View.VISIBLE : View.GONE);
        if (TradeSettingsManager.getInstance().isShowTrade() && !isInTrade) {
            nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeRateTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            latestPriceTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
            changeAmountTv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_999999));
        }
    }

    @Override
    public void onPriceChanged(BigDecimal price, BigDecimal oldPrice) {
        // Cancelling a running flash lets the new one restart from full opacity.
        if (priceAnimator != null && priceAnimator.isRunning()) {
            priceAnimator.cancel();
        }
        if (priceAnimator == null) {
            // Fades the overlay's alpha from 1 to 0 over 600 ms.
            priceAnimator = ObjectAnimator.ofFloat(animBgView, "alpha", 1, 0);
            priceAnimator.setDuration(600);
        }

        // Equal prices count as a rise; compareTo ignores scale, so 10.50 against 10.5 gives 0 and
        // picks the rise shape.
        boolean priceIncrease = price.compareTo(oldPrice) >= 0;

        animBgView.setBackgroundResource(priceIncrease ? R.drawable.shape_corner_rise : R.drawable.shape_corner_fall);

        priceAnimator.start();
    }

    @Override
    public void updatePriceViews(@Nullable IPriceBean bean) {
        super.updatePriceViews(bean);
        if (null != bean) {
            // highlighted holds the value from the latest bind call.
            if (highlighted) {
                rootView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_quotation_product_bg));
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_FAFAFC));
            }
        }


        // Runs even for a null bean, using the status that MarketStatusManager holds for this
        // contract.
        setMarketStatus(MarketStatusManager.getInstance().isCommodityInTrade(contractCode));
    }

    /**
     * Last bean passed to bind; onHoldPositionChangeEvent reads its code, so bind must run before
     * that event arrives.
     */
    private CommodityPriceBean priceBean4;

    public void bind(CommodityPriceBean bean, List<CouponBean> coupons, boolean highlighted) {
        priceBean4 = bean;
        // Stored before super.bindPrice, and updatePriceViews reads highlighted to choose the
        // background.
        this.highlighted = highlighted;
        this.coupons = coupons;

        super.bindPrice(bean);

        ContractBean contract = ContractManager.getInstance().getContract(bean.getContractCode());
        // When no contract is found, the name keeps its previous text.
        if (contract != null) {
            nameTv.setText(contract.getShopName());
        }
        // Resets the colour that setMarketStatus may have greyed.
        nameTv.setTextColor(ContextCompat.getColor(getContext(), R.color.title_color));

        setCouponIv(bean.getContractCode());
    }

    /*******************************************************
     *                                                     *
     *                    运行事件总线                      *
     *                                                     *
     *******************************************************/

    /**
     * 持仓数据变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(PositionChangeEvent event) {
        // Needs priceBean4, which bind sets.
        setCouponIv(priceBean4.getContractCode());
    }

    /**
     * 市场状态变更
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMarketStatusChangeEvent(MarketStatusChangeEvent event) {
        // Ignores events for other contracts, and any event that arrives while contractCode is
        // still null.
        if (contractCode != null && contractCode.equals(event.getContractCode())) {
            setMarketStatus(event.isInTrade());
        }
    }
}
