/*
 * Shows the selectable sku options of a contract as a list of cards. Each card shows a per-point
 * profit, computed from the sku weight and the contract's minimum price unit, and colours parts of
 * it with spans. It also shows the prepay price, a VIP tag and a coupon tag when a coupon matches
 * the sku. priceType chooses the rise or fall wording and backgrounds, and the adapter's selected
 * position drives the selected state of the card.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import androidx.annotation.NonNull;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.SkuBean;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class SkuTypeAdapter extends BaseRecyclerAdapter<SkuBean, SkuTypeAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Coupons used only for the tag test; null means no row shows the coupon tag.
     */
    private List<CouponBean> coupons;

    private ContractBean contract;

    /**
     * A value of 1 selects the rise resources; 0 (the default) or any other value selects the fall
     * ones.
     */
    private int priceType;

    public SkuTypeAdapter(Context context, ContractBean contract) {
        super(context);
        this.mContext = context;
        this.contract = contract;
    }

    /**
     * A coupon matches only when both weight and prepay are equal by compareTo, which ignores
     * scale, so 1.0 matches 1.00. With no coupons or no match the result is false.
     */
    private boolean hasCoupon(SkuBean bean) {
        if (coupons == null || coupons.isEmpty()) return false;
        for (CouponBean couponBean : coupons) {
            if (couponBean.getWeight().compareTo(bean.getWeight()) == 0 && couponBean.getPrepay().compareTo(bean.getPrePay()) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SkuBean bean = getItem(position);
        // Example: weight 10 and min price unit 0.01 give 0.10, which prints as "0.1".
        String profit = bean.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString();
        holder.mProfitTv.setText(mContext.getString(priceType == 1 ? R.string.profit_rise_per_point : R.string.profit_fall_per_point, profit));

        boolean isVip = bean.isVip();
        if (isVip) {
            holder.mVipTagTv.setVisibility(View.VISIBLE);
        } else {
            holder.mVipTagTv.setVisibility(View.GONE);
        }

        // Gray prefix, highlighted profit value
        SpannableString spannableString = new SpannableString(holder.mProfitTv.getText());
        int grayColor = ContextCompat.getColor(mContext, R.color.color_999999);
        // The span offsets are fixed positions in the formatted text: a profit of "0.1" (length 3)
        // gives profitValueEnd = 4 + 3 + 1 = 8, so characters 4 to 7 are highlighted. setSpan
        // throws if an end passes the text length, so the string resources must keep that layout.
        spannableString.setSpan(new ForegroundColorSpan(grayColor), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        int profitValueEnd = 4 + profit.length() + 1;
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color_FF5828)), 4, profitValueEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(grayColor), spannableString.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.mProfitTv.setText(spannableString);

        // Each bind sets the tag either way, because recycled holders may still show an earlier
        // row's tag.
        boolean hasCoupon = hasCoupon(bean);

        holder.mTicketTagTv.setVisibility(hasCoupon ? View.VISIBLE : View.GONE);
        holder.mPriceTv.setText(bean.getPrePay().stripTrailingZeros().toPlainString());

        if (isVip) {
            holder.mSkuTypeCsl.setBackgroundResource(priceType == 1 ? R.drawable.selector_sku_type_vip_rise : R.drawable.selector_sku_type_vip_fall);
        } else {
            holder.mSkuTypeCsl.setBackgroundResource(priceType == 1 ? R.drawable.selector_sku_type_rise : R.drawable.selector_sku_type_fall);
        }

        // setSelected switches the state-based selector backgrounds; only the row at
        // getSelectedPosition() shows as selected.
        boolean isSelected = (getSelectedPosition() == position);
        holder.mSkuTypeCsl.setSelected(isSelected);
        holder.mPriceTv.setSelected(isSelected);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_sku_type, parent, false);
        // Passes the adapter itself as the item event listener instead of getItemEventListener().
        return new ViewHolder(itemView, this);
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_profit)
        public TextView mProfitTv;

        @BindView(R.id.csl_sku_type)
        public ConstraintLayout mSkuTypeCsl;

        @BindView(R.id.tv_price)
        public TextView mPriceTv;

        @BindView(R.id.tv_ticket_tag)
        public TextView mTicketTagTv;

        @BindView(R.id.tv_vip_tag)
        public TextView mVipTagTv;

        public ViewHolder(View itemView, ItemEventListener itemEventListener) {
            super(itemView, itemEventListener);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Refreshes every row, since any row's coupon tag may change.
     */
    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    /**
     * Does not refresh the list, so it must be called before rows are bound, or followed by a
     * refresh, for the new wording and backgrounds to show.
     */
    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }
}
