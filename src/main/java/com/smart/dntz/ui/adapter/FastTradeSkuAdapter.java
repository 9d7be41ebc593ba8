/*
 * Fills the SKU strip shown inside each fast-trade row. Each item shows the SKU's prepay amount, a
 * profit figure derived from its weight and the commodity's contract, its name and a VIP tag.
 * Items have a fixed width and margins that depend on their position. The selected position
 * decides which item's views are drawn in the selected state.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.manager.ContractManager;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

/**
 * Horizontal SKU strip for one commodity. The selected position is kept by BaseRecyclerAdapter
 * and read by FastTradeAdapter when an order button is tapped.
 */
public class FastTradeSkuAdapter extends BaseRecyclerAdapter<SkuBean, FastTradeSkuAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Item width in pixels, converted from 120dp once at construction and reused for every bind.
     */
    private int mItemWidth;

    public FastTradeSkuAdapter(Context context) {
        super(context);
        this.mContext = context;
        mItemWidth = DensityUtils.dp2px(120.0F);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_fast_trade_sku, parent, false);
        // The adapter itself is passed to the holder as its ItemEventListener, so item events come
        // back to this adapter.
        return new ViewHolder(itemView, this);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SkuBean item = getItem(position);

        ContractBean contract = ContractManager.getInstance().getContract(item.getCommodityId());

        // stripTrailingZeros followed by toPlainString keeps the amount short and out of
        // scientific notation. For example, a prepay of 100.00 becomes 1E+2 after stripping and
        // prints as "100".
        holder.mPriceTv.setText(item.getPrePay().stripTrailingZeros().toPlainString());

        // Profit is weight times the contract's minimum price unit; weight 10 and unit 0.01 give
        // 0.10, shown as "0.1". With no contract the text is set to null, so a recycled view shows
        // no stale value.
        if (contract != null) {
            holder.mProfitTv.setText(mContext.getString(R.string.float_a_little_bit, item.getWeight().multiply(contract.getMinPriceUnit()).stripTrailingZeros().toPlainString()));
        } else {
            holder.mProfitTv.setText(null);
        }

        holder.mNameTv.setText(item.getName());
        holder.mVipTag.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);

        // The first item gets a 15dp left margin and the last a 15dp right margin; all others get
        // 4dp on each side. A one-item list takes the first branch, so it ends with a 4dp right
        // margin.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(mItemWidth, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        if (position == 0) {
            layoutParams.setMargins(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F));
        } else if (position == getData().size() - 1) {
            layoutParams.setMargins(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(15.0F), DensityUtils.dp2px(0.0F));
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F), DensityUtils.dp2px(4.0F), DensityUtils.dp2px(0.0F));
        }

        holder.itemView.setLayoutParams(layoutParams);

        // The selected state is set on the container and four text views on every bind, so
        // recycled items lose an old highlight; the VIP tag is not included.
        holder.mItemLl.setSelected(getSelectedPosition() == position);
        holder.mPriceTv.setSelected(getSelectedPosition() == position);
        holder.mUnitTv.setSelected(getSelectedPosition() == position);
        holder.mProfitTv.setSelected(getSelectedPosition() == position);
        holder.mNameTv.setSelected(getSelectedPosition() == position);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_item)
        public LinearLayout mItemLl;
        @BindView(R.id.tv_price)
        public TextView mPriceTv;
        @BindView(R.id.tv_unit)
        public TextView mUnitTv;
        @BindView(R.id.tv_profit)
        public TextView mProfitTv;
        @BindView(R.id.tv_name)
        public TextView mNameTv;
        @BindView(R.id.tv_vip_tag)
        public TextView mVipTag;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
