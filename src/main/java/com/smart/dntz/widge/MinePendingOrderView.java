/*
 * Shows one pending, not yet filled order as an expandable card that updates with live quotes.
 * bindOrder fills every label from the order and from the contract and SKU it looks up in the
 * managers, and caches all three in fields. onViewClick reads those cached fields: it opens the
 * quotation page, builds and opens the order agreement page, or passes modify and cancel requests
 * to the registered OrderActionListener. updatePriceViews refreshes only the current price line
 * when a quote arrives. init must run before bindOrder, because bindOrder relies on the icons
 * created there.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.utils.PhoneUtils;
import com.smart.dntz.utils.PriceColorUtils;
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 个人中心-未成交的挂单
 **/
public class MinePendingOrderView extends BasePriceView {

    /**
     * Each annotated field is filled by ButterKnife with the view of the given id in the
     * view_mine_pending_order layout.
     */
    @BindView(R.id.tv_side)
    public TextView mSideTv;
    @BindView(R.id.tv_product_name)
    public TextView mProductName;
    @BindView(R.id.tv_expand_shrink)
    public TextView mExpandShrinkTv;
    @BindView(R.id.csl_detail)
    public ConstraintLayout mDetailCsl;
    @BindView(R.id.tv_current_price)
    public TextView mCurrentPriceTv;
    @BindView(R.id.tv_pending_price)
    public TextView mPendingPriceTv;
    @BindView(R.id.tv_tp_price)
    public TextView mTpPriceTv;
    @BindView(R.id.tv_sl_price)
    public TextView mSlPriceTv;
    @BindView(R.id.tv_create_time)
    public TextView mCreateTimeTv;
    @BindView(R.id.tv_hang_range_price)
    public TextView mHangRangePriceTv;
    @BindView(R.id.tv_expire_time)
    public TextView mExpireTimeTv;
    @BindView(R.id.tv_purchase_way)
    public TextView mPurchaseWayTv;
    @BindView(R.id.tv_price)
    public TextView mPriceTv;
    @BindView(R.id.tv_modify_order)
    public TextView mModifyOrderTv;
    @BindView(R.id.tv_order_agreement)
    public TextView mOrderAgreementTv;
    @BindView(R.id.profit_tv)
    public TextView profitTv;
    @BindView(R.id.loss_tv)
    public TextView lossTv;
    @BindView(R.id.tv_cancel_order)
    public TextView mCancelOrderTv;
    @BindView(R.id.tv_pending_order_time)
    public TextView mPendingOrderTimeTv;
    @BindView(R.id.tv_order_agreement_tag)
    public TextView mOrderAgreementTagTv;
    @BindView(R.id.tv_order_price)
    public TextView mOrderPriceTv;
    @BindView(R.id.tv_pending_order_price)
    public TextView mPendingOrderPriceTv;
    @BindView(R.id.csl_top)
    public ConstraintLayout mCslTop;

    /**
     * Created once in init with explicit bounds, because setCompoundDrawables draws nothing for a
     * drawable whose bounds were never set.
     */
    private Drawable expandIcon;
    private Drawable collapseIcon;
    /**
     * Null until bindOrder runs, and onViewClick ignores every click while it is null.
     */
    private PendingOrderBean order;
    /**
     * May stay null when the managers do not know the order's commodity or SKU id; both bindOrder
     * and onViewClick check for that before use.
     */
    private ContractBean contract;
    private SkuBean sku;

    /**
     * Optional; without it the modify and cancel buttons do nothing.
     */
    private OrderActionListener actionListener;

    public MinePendingOrderView(Context context) {
        super(context);
    }

    public MinePendingOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MinePendingOrderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_mine_pending_order;
    }

    /**
     * The detail section starts collapsed; bindOrder later shows or hides it according to its
     * isExpand argument.
     */
    @Override
    public void init() {
        super.init();
        mDetailCsl.setVisibility(View.GONE);
        expandIcon = getResources().getDrawable(R.mipmap.icon_expend);
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        collapseIcon = getResources().getDrawable(R.mipmap.icon_shrink);
        collapseIcon.setBounds(0, 0, collapseIcon.getMinimumWidth(), collapseIcon.getMinimumHeight());
    }

    /**
     * A null quote leaves the current price text unchanged. The colour is applied only when
     * isLatestPriceColored is true; otherwise the text keeps whatever colour it already had.
     */
    @Override
    public void updatePriceViews(@Nullable IPriceBean quotationBean) {
        super.updatePriceViews(quotationBean);
        if (quotationBean == null) return;
        mCurrentPriceTv.setText(quotationBean.getLatestPriceDisplay());
        int priceColor = PriceColorUtils.getPriceColor(quotationBean);
        if (isLatestPriceColored()) {
            mCurrentPriceTv.setTextColor(priceColor);
        }
    }

    public void setOnActionListener(OrderActionListener listener) {
        actionListener = listener;
    }

    /**
     * Side, product name and price all open the same quotation page. tv_raw_material_market is
     * handled here as well, but it has no bound field.
     */
    @OnClick({R.id.tv_side, R.id.tv_product_name, R.id.tv_price, R.id.tv_modify_order,
            R.id.tv_cancel_order, R.id.tv_raw_material_market, R.id.tv_order_agreement})
    public void onViewClick(View view) {
        // Every branch needs the order, so clicks before bindOrder are dropped.
        if (order == null) return;
        switch (view.getId()) {
            case R.id.tv_side:
            case R.id.tv_product_name:
            case R.id.tv_price:
                if (contract != null) {
                    QuotationDetailsActivity.start(contract.getCommodityId());
                }
                break;
            // Builds the agreement URL by putting eight values into the orderAgreementUrl format
            // string. The argument order must match that format's placeholders. The pay amount is
            // the order's prepay times its quantity; for example, 50 × 3 gives "150".
            case R.id.tv_order_agreement:
                if (contract == null || sku == null) break;
                // The phone number is masked before it goes into the URL.
                String phoneNumber = PhoneUtils.maskPhone(UserManager.getInstance().getUserInfo().getMobile());
                String contractName = contract.getName();
                String directNumber = contract.getCommodityId();
                String factoryName = "";
                String factoryCode = sku.getPrePay().toPlainString();
                int buyingAmount = order.getQuantity();
                int purchaser = order.getOpenDirector();
                String payAmount = order.getPrepay().multiply(BigDecimal.valueOf(order.getQuantity())).toPlainString();
                String agreementUrl = String.format(NetConstants.PageUrls.orderAgreementUrl, phoneNumber, contractName, factoryName, buyingAmount, purchaser, payAmount, directNumber, factoryCode);
                AgentWebActivity.launch(agreementUrl, view.getContext().getString(R.string.product_order_agreement));
                break;
            case R.id.tv_modify_order:
                if (actionListener != null) {
                    actionListener.onModifyOrder(order);
                }
                break;
            case R.id.tv_cancel_order:
                if (actionListener != null) {
                    actionListener.onCancelOrder(order);
                }
                break;
            // Uses the commodity id from the order itself, so this works even when no contract was
            // found.
            case R.id.tv_raw_material_market:
                QuotationDetailsActivity.start(order.getCommodityId());
                break;
        }
    }

    /**
     * Repaints the whole card for a new order, which suits recycled rows. isExpand decides whether
     * the detail section is shown and which label and icon the toggle text gets.
     */
    public void bindOrder(PendingOrderBean pendingOrder, boolean isExpand) {
        bindContract(pendingOrder.getCommodityId());
        order = pendingOrder;
        sku = SkuManager.getInstance().getSkuById(pendingOrder.getSkuId());
        // A value of 1 selects the rise labels, colour and background; any other value selects the
        // fall ones. The label text also depends on isShowTradeVersion.
        int openDirector = pendingOrder.getOpenDirector();
        if (openDirector == 1) {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                mSideTv.setText(getContext().getString(R.string.buy_rise));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_rise_b));
            }
        } else {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                mSideTv.setText(getContext().getString(R.string.buy_fall));
            } else {
                mSideTv.setText(getContext().getString(R.string.buy_fall_b));
            }
        }
        int textColor = getResources().getColor(openDirector == 1 ? R.color.chart_rise : R.color.chart_fall);
        mSideTv.setTextColor(textColor);
        // The side label's background drawable is switched by level, with PriceUtils deciding the
        // level for each direction.
        mSideTv.getBackground().setLevel(PriceUtils.getSideLevel(openDirector));
        int resId = pendingOrder.getOpenDirector() == 1 ? R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall;
        mCslTop.setBackground(getResources().getDrawable(resId));
        // One switch shows or hides both the agreement link and its tag.
        boolean showAgreement = TradeSettingsManager.getInstance().getOrderAgreementSwitch();
        mOrderAgreementTv.setVisibility(showAgreement ? View.VISIBLE : View.GONE);
        mOrderAgreementTagTv.setVisibility(showAgreement ? View.VISIBLE : View.GONE);
        // Shows the SKU prepay with trailing zeros removed, plus the quantity; for example, 50.00
        // becomes "50". Without a SKU the text is cleared.
        mPriceTv.setText(sku != null ? getResources().getString(R.string.number_of_servings, sku.getPrePay().stripTrailingZeros().toPlainString(), pendingOrder.getQuantity()) : null);
        mPendingOrderTimeTv.setText(DateUtils.formatDateTime(pendingOrder.getCreateTime()));
        mCreateTimeTv.setText(DateUtils.formatDateTime(pendingOrder.getCreateTime()));
        mPurchaseWayTv.setText(getResources().getString(R.string.balance_payment));
        // Overwrites the cached contract that onViewClick reads, so clicks always refer to the
        // most recently bound order.
        contract = ContractManager.getInstance().getContract(pendingOrder.getCommodityId());
        if (contract != null) {
            if (sku != null) {
                mProductName.setText(contract.getShopName() + "丨" + sku.getShopName());
            }
            mOrderPriceTv.setText(sku != null ? sku.getPrePay().multiply(new BigDecimal(pendingOrder.getQuantity())).toPlainString() : null);
            // Prices are truncated, not rounded, to the contract's quote decimals; for example,
            // 3512.678 at 2 places becomes 3512.67.
            mPendingOrderPriceTv.setText(pendingOrder.getHungPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            mPendingPriceTv.setText(pendingOrder.getHungPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            mTpPriceTv.setText(PriceUtils.formatPrice(getContext(), pendingOrder.getTpPrice(), contract.getMinPriceUnit()));
            mSlPriceTv.setText(PriceUtils.formatPrice(getContext(), pendingOrder.getSlPrice(), contract.getMinPriceUnit()));
            mHangRangePriceTv.setText("±" + pendingOrder.getHungRange().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            if (sku != null) {
                // Stop-loss distance is floored to whole ticks of the minimum price unit, then
                // scaled by the SKU weight. For example, with unit 0.5, distance 12.3 and weight
                // 10: 24 ticks give 12.0, times 10 gives 120.
                BigDecimal lossPrice = contract.getMinPriceUnit().multiply(pendingOrder.getSlPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(sku.getWeight());
                // The loss is shown as a percentage of the SKU prepay: 120 / 400 = 0.3000 at 4
                // places, times 100 and stripped, gives "30".
                lossTv.setText(getResources().getString(R.string.value_percentage_reverse, lossPrice.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
                // A missing take-profit price counts as zero, so the profit percentage shows "0".
                BigDecimal profitPrice = pendingOrder.getTpPrice() != null ? contract.getMinPriceUnit().multiply(pendingOrder.getTpPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(sku.getWeight()) : BigDecimal.ZERO;
                profitTv.setText(getResources().getString(R.string.value_percentage,
                        profitPrice.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(BigDecimal.valueOf(100)).stripTrailingZeros().toPlainString()));
            }
        } else {
            // Without a contract there are no quote decimals to scale to, so the raw decimal
            // strings are shown unchanged.
            mPendingOrderPriceTv.setText(getResources().getString(R.string.pending_order_price2, pendingOrder.getHungPrice().toPlainString()));
            mPendingPriceTv.setText(pendingOrder.getHungPrice().toPlainString());
            mHangRangePriceTv.setText("±" + pendingOrder.getHungRange().toPlainString());
        }
        // The expiry is shown as month/day hour:minute, using the device's default time zone.
        mExpireTimeTv.setText(DateFormat.format("MM/dd HH:mm", pendingOrder.getExpireTime()));
        // The toggle shows the action it would perform next: "shrink" with the collapse icon while
        // expanded, "expand" with the expand icon while collapsed.
        if (isExpand) {
            mDetailCsl.setVisibility(View.VISIBLE);
            mExpandShrinkTv.setText(getResources().getString(R.string.shrink));
            mExpandShrinkTv.setCompoundDrawables(null, null, collapseIcon, null);
        } else {
            mDetailCsl.setVisibility(View.GONE);
            mExpandShrinkTv.setText(getResources().getString(R.string.expand));
            mExpandShrinkTv.setCompoundDrawables(null, null, expandIcon, null);
        }
    }

    /**
     * Implemented by the host to carry out modify and cancel for the order bound to this view;
     * each call receives the cached order.
     */
    public interface OrderActionListener {
        void onModifyOrder(PendingOrderBean order);

        void onCancelOrder(PendingOrderBean order);
    }
}
