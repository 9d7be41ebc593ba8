/*
 * Displays pending (hang) order records in a RecyclerView, each row with a detail section that can
 * be expanded or collapsed. onCreateViewHolder inflates the row, and ButterKnife fills the
 * holder's view fields. onBindViewHolder looks up the row's contract and SKU through
 * ContractManager and SkuManager, then fills in direction, status colour, prices, take-profit and
 * stop-loss values with their percentages of the SKU prepay, times, and the agreement visibility.
 * Each bind also stores position and bean in the holder so its click handler can toggle expansion,
 * open quotation details, toast the failure remark or launch the order agreement page.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.ToastUtils;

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
import com.smart.dntz.utils.PriceUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

/**
 * Description：挂单记录
 */
public class HangOrderRecordAdapter extends BaseRecyclerAdapter<PendingOrderBean, HangOrderRecordAdapter.ViewHolder> {
    /**
     * Overwritten on every bind with the current row's lookups, so these values hold only during a
     * single onBindViewHolder call.
     */
    private ContractBean contract;
    private SkuBean sku;
    private Context context;
    private Drawable shrinkIcon;
    private Drawable expandIcon;

    public HangOrderRecordAdapter(Context context, List<? extends PendingOrderBean> data) {
        super(context, data);
        this.context = context;
        expandIcon = context.getResources().getDrawable(R.mipmap.icon_expend);
        // Bounds are set to the drawable's minimum size so it can be drawn as-is without further
        // sizing.
        expandIcon.setBounds(0, 0, expandIcon.getMinimumWidth(), expandIcon.getMinimumHeight());
        shrinkIcon = this.context.getResources().getDrawable(R.mipmap.icon_shrink);
        shrinkIcon.setBounds(0, 0, shrinkIcon.getMinimumWidth(), shrinkIcon.getMinimumHeight());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PendingOrderBean item = getItem(position);
        // Either lookup may return null, and every later use of contract or sku below branches on
        // that.
        contract = ContractManager.getInstance().getContract(item.getCommodityId());
        sku = SkuManager.getInstance().getSkuById(item.getSkuId());
        // The holder must receive this row's position and bean before any click, because
        // onViewClick reads only these stored values.
        holder.bind(position, item, isExpanded(position));
        int openDirector = item.getOpenDirector();
        // An openDirector of 1 means the rise side; any other value is shown as the fall side. The
        // trade-version setting only chooses between two sets of label strings.
        if (openDirector == 1) {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                holder.mSideTv.setText(context.getString(R.string.buy_rise));
            } else {
                holder.mSideTv.setText(context.getString(R.string.buy_rise_b));
            }

        } else {
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                holder.mSideTv.setText(context.getString(R.string.buy_fall));
            } else {
                holder.mSideTv.setText(context.getString(R.string.buy_fall_b));
            }
        }
        holder.mSideTv.setTextColor(context.getResources().getColor(openDirector == 1 ? R.color.chart_rise : R.color.chart_fall));
        // The level set on the label's background picks which state of that drawable is shown for
        // the given direction.
        holder.mSideTv.getBackground().setLevel(PriceUtils.getSideLevel(openDirector));

        holder.mCslTop.setBackground(context.getDrawable(openDirector == 1 ? R.drawable.bg_home_follow_order_rise : R.drawable.bg_home_follow_order_fall));
        //是否显示挂单协议
        boolean b = TradeSettingsManager.getInstance().getOrderAgreementSwitch();
        // The agreement link and its tag are shown or hidden together, driven by one global
        // switch.
        holder.mOrderAgreementTv.setVisibility(b ? View.VISIBLE : View.GONE);
        holder.mOrderAgreementTagTv.setVisibility(b ? View.VISIBLE : View.GONE);
        // With a SKU the text becomes "commodity|shop", for example "Gold|ShopA"; without one it
        // is just the commodity name.
        holder.mProductName.setText(item.getCommodityName() + (sku != null ? "|" + sku.getShopName() : ""));
        // stripTrailingZeros drops padding, so a prepay of 20.00 is shown as "20" together with
        // the quantity. Without a SKU the text is cleared.
        holder.mPriceTv.setText(sku != null ? context.getResources().getString(R.string.number_of_servings, item.getPrepay().stripTrailingZeros().toPlainString(), item.getQuantity()) : null);
        // The order total is prepay times quantity, for example 20.5 × 3 = 61.5.
        holder.mOrderPriceTv.setText(item.getPrepay().multiply(new BigDecimal(item.getQuantity())).toPlainString());
        holder.mStatusTv.setText(item.getStatus().getName());
        // Only SUCCESS, CANCEL and FAILED set a colour; any other status leaves the text colour as
        // it already was.
        switch (item.getStatus()) {
            case SUCCESS:
                holder.mStatusTv.setTextColor(context.getResources().getColor(R.color.color_EB5455));
                break;
            case CANCEL:
                holder.mStatusTv.setTextColor(context.getResources().getColor(R.color.color_00C299));
                break;
            case FAILED:
                holder.mStatusTv.setTextColor(context.getResources().getColor(R.color.color_FB9026));
                break;
            default:
                break;
        }
        // Expansion state belongs to the base adapter and is keyed by position.
        if (isExpanded(position)) {
            holder.mDetailCsl.setVisibility(View.VISIBLE);
        } else {
            holder.mDetailCsl.setVisibility(View.GONE);
        }
        // The remark is shown only for failed orders; for every other status both the reason and
        // its tag are hidden.
        if (item.getStatus() == PendingOrderBean.Status.FAILED) {
            holder.mFailureReasonTv.setText(item.getRemark());
            holder.mFailureReasonTv.setVisibility(View.VISIBLE);
            holder.mFailureReasonTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.mFailureReasonTv.setVisibility(View.GONE);
            holder.mFailureReasonTagTv.setVisibility(View.GONE);
        }
        // The range gets a ± prefix, so 5 becomes "±5".
        holder.mHangRangePriceTv.setText("±" + item.getHungRange().toPlainString());
        holder.mPurchaseWay.setText(context.getString(R.string.balance_payment));
        if (contract != null) {
            holder.mTpPriceTv.setText(PriceUtils.formatPrice(context, item.getTpPrice(), contract.getMinPriceUnit()));
            holder.mSlPriceTv.setText(PriceUtils.formatPrice(context, item.getSlPrice(), contract.getMinPriceUnit()));
            // The hang price is cut, not rounded, to the contract's quote decimals: 1234.567 with
            // 2 places becomes 1234.56.
            holder.mHangPriceTv.setText(item.getHungPrice().setScale(contract.getQuoteDecimalPlace(), RoundingMode.DOWN).toPlainString());
            if (item.getSlPrice() != null && sku != null) {
                // The stop-loss distance is floored to whole price units and then multiplied back
                // and scaled by SKU weight. For example, with unit 0.01, |−0.257| / 0.01 = 25
                // after rounding down, 25 × 0.01 = 0.25, and 0.25 × weight 10 = 2.5. Against a
                // prepay of 50 this gives 2.5 / 50 = 0.0500, times 100 is 5.0000, shown as "5".
                BigDecimal loss = contract.getMinPriceUnit().multiply(item.getSlPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(sku.getWeight());
                holder.lossTv.setText(context.getResources().getString(R.string.value_percentage_reverse, loss.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));
                // Profit uses the same steps on the take-profit price, and falls back to zero when
                // no take-profit is set, which shows as 0%.
                BigDecimal profit = item.getTpPrice() != null ? contract.getMinPriceUnit().multiply(item.getTpPrice().abs().divide(contract.getMinPriceUnit(), 0, RoundingMode.DOWN)).multiply(sku.getWeight()) : BigDecimal.ZERO;
                holder.profitTv.setText(context.getResources().getString(R.string.value_percentage, profit.divide(sku.getPrePay(), 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).stripTrailingZeros().toPlainString()));

            } else {
                // Without a stop-loss price or a SKU, both percentages are shown as "0".
                holder.lossTv.setText(context.getResources().getString(R.string.value_percentage_reverse, "0"));
                holder.profitTv.setText(context.getResources().getString(R.string.value_percentage, "0"));

            }
        } else {
            // With no contract there is no quote precision to apply, so the hang price is shown
            // unscaled and the take-profit and stop-loss fields are cleared.
            holder.mHangPriceTv.setText(item.getHungPrice().toPlainString());
            holder.mTpPriceTv.setText(null);
            holder.mSlPriceTv.setText(null);
            holder.lossTv.setText(context.getResources().getString(R.string.value_percentage_reverse, "0"));
            holder.profitTv.setText(context.getResources().getString(R.string.value_percentage, "0"));
        }
        holder.mCreateTimeTv.setText(DateUtils.formatDateTime(item.getCreateTime()));
        // The expire time is shown as month/day and 24-hour time, without the year.
        holder.mExpireTimeTv.setText(DateFormat.format("MM/dd HH:mm", item.getExpireTime()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's layout params but not attached, since RecyclerView
        // adds it itself.
        View contentView = getInflater().inflate(R.layout.item_hang_order_record, parent, false);
        return new ViewHolder(contentView);
    }

    /**
     * The holder is an inner class so its click handler can call the adapter's toggleExpanded.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * A snapshot taken on each bind; clicks read it instead of querying the adapter.
         */
        private int position;
        private PendingOrderBean bean;
        private boolean expanded;
        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;
        @BindView(R.id.csl_detail)
        public ConstraintLayout mDetailCsl;
        @BindView(R.id.tv_side)
        public TextView mSideTv;
        @BindView(R.id.tv_product_name)
        public TextView mProductName;
        @BindView(R.id.tv_price)
        public TextView mPriceTv;
        @BindView(R.id.tv_tag)
        public TextView mTagTv;
        @BindView(R.id.tv_status)
        public TextView mStatusTv;
        @BindView(R.id.tv_hang_price)
        public TextView mHangPriceTv;
        @BindView(R.id.tv_failure_reason_tag)
        public TextView mFailureReasonTagTv;
        @BindView(R.id.tv_failure_reason)
        public TextView mFailureReasonTv;
        @BindView(R.id.tv_hang_range_price)
        public TextView mHangRangePriceTv;
        @BindView(R.id.tv_purchase_way)
        public TextView mPurchaseWay;
        @BindView(R.id.tv_tp_price)
        public TextView mTpPriceTv;
        @BindView(R.id.tv_sl_price)
        public TextView mSlPriceTv;
        @BindView(R.id.tv_create_time)
        public TextView mCreateTimeTv;
        @BindView(R.id.tv_expire_time)
        public TextView mExpireTimeTv;
        @BindView(R.id.profit_tv)
        public TextView profitTv;
        @BindView(R.id.loss_tv)
        public TextView lossTv;
        @BindView(R.id.csl_top)
        public ConstraintLayout mCslTop;
        @BindView(R.id.tv_order_agreement)
        public TextView mOrderAgreementTv;
        @BindView(R.id.tv_order_agreement_tag)
        public TextView mOrderAgreementTagTv;
        @BindView(R.id.tv_order_price)
        public TextView mOrderPriceTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Called from onBindViewHolder on every bind, so the stored values always match the row
         * most recently bound to this holder.
         */
        public void bind(int position, PendingOrderBean bean, boolean expanded) {
            this.position = position;
            this.bean = bean;
            this.expanded = expanded;
        }

        @OnClick({R.id.csl_container, R.id.tv_side, R.id.tv_product_name,
                R.id.tv_failure_reason_tag, R.id.tv_order_agreement})
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.csl_container:
                    // Uses the position stored at bind time to flip this row's expansion in the
                    // base adapter.
                    toggleExpanded(position);
                    break;
                case R.id.tv_side:
                case R.id.tv_product_name:
                    QuotationDetailsActivity.start(bean.getCommodityId());
                    break;
                case R.id.tv_failure_reason_tag:
                    ToastUtils.show(bean.getRemark());
                    break;
                case R.id.tv_order_agreement:
                    // The URL is a format template. It is filled in order with the masked user
                    // phone, contract name, an empty string, quantity, direction, total prepay
                    // (prepay × quantity), commodity id and the SKU prepay.
                    String agreement = NetConstants.PageUrls.orderAgreementUrl;
                    ContractBean contract = ContractManager.getInstance().getContract(bean.getCommodityId());
                    SkuBean sku = SkuManager.getInstance().getSkuById(bean.getSkuId());
                    // If either lookup fails, the tap does nothing and no page opens.
                    if (contract == null || sku == null) {
                        break;
                    }
                    AgentWebActivity.launch(String.format(agreement, PhoneUtils.maskPhone(UserManager.getInstance().getUserInfo().getMobile()), contract.getName(), "", bean.getQuantity(), bean.getOpenDirector(), bean.getPrepay().multiply(BigDecimal.valueOf(bean.getQuantity())).toPlainString(), contract.getCommodityId(), sku.getPrePay().toPlainString()), view.getContext().getString(R.string.product_order_agreement));
                    break;
                default:
                    break;
            }
        }
    }
}
