/*
 * Shows selectable SKU cards in a RecyclerView, each with the shop name, a deposit amount line and
 * a rounded shop photo. The adapter itself is passed as each holder's ItemEventListener.
 * onBindViewHolder marks a row selected when its position equals the base adapter's selected
 * position, and that selected flag drives the selector background. An optional fixed item width,
 * read by the inner holder when it is created, replaces the layout's width.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import cn.calmebex.base.utils.SpannableUtils;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.SkuBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class SkuTypeAdapter2 extends BaseRecyclerAdapter<SkuBean, SkuTypeAdapter2.SkuViewHolder> {

    private ContractBean mContract;

    /**
     * Null keeps the width from item_sku_type_selector; otherwise every new row gets this width as
     * its LayoutParams width.
     */
    private Integer mItemWidth;
    private int mPendingIndex;
    private Context mContext;

    public SkuTypeAdapter2(Context context, ContractBean contractBean) {
        super(context);
        this.mContext = context;
        this.mContract = contractBean;
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, int position) {
        holder.bindSku(getItem(position), position);
        boolean selected = getSelectedPosition() == position;
        // Set on every bind, since a recycled holder may still carry the selected state of another
        // position.
        holder.setSelectedState(selected);
    }

    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike BankNameAdapter, this passes the adapter itself rather than
        // getItemEventListener() as the listener.
        return new SkuViewHolder(getInflater().inflate(R.layout.item_sku_type_selector, parent, false), this);
    }

    /**
     * Only read in the SkuViewHolder constructor, so it must be set before the RecyclerView
     * creates its holders; holders created earlier keep their old width.
     */
    public void setItemWidth(Integer itemWidth) {
        mItemWidth = itemWidth;
    }

    public void setPendingIndex(int pendingIndex) {
        mPendingIndex = pendingIndex;
    }

    public class SkuViewHolder extends BaseViewHolder {
        public ConstraintLayout mRootView;
        public TextView mShopNameTv;
        public TextView mPrePayTv;
        public ImageView mShopPhotoIv;

        public SkuViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            mShopNameTv = itemView.findViewById(R.id.tv_shop_name);
            mShopPhotoIv = itemView.findViewById(R.id.iv_shop_photo);
            mPrePayTv = itemView.findViewById(R.id.tv_pre_pay);
            mRootView = itemView.findViewById(R.id.const_root_view);
            if (mItemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mItemWidth, RecyclerView.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }

        public void bindSku(SkuBean skuBean, int position) {
            // Loads a fresh selector drawable on each bind; setSelectedState then toggles the
            // selected state of mRootView, which picks the drawable's state.
            mRootView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.sku_type_selector_bg));
            mShopNameTv.setText(skuBean.getShopName());
            // The prepay amount is passed without trailing zeros, e.g. 50.00 becomes "50", and "元"
            // is appended after SpannableUtils.appendSized returns.
            SpannableStringBuilder builder = new SpannableStringBuilder("订金");
            SpannableUtils.appendSized(mContext, builder, skuBean.getPrePay().stripTrailingZeros().toPlainString(), ContextCompat.getColor(mContext, R.color.title_color), 16);
            builder.append("元");
            mPrePayTv.setText(builder);
            // CenterCrop runs first and RoundedCorners second, so the corners are cut on the
            // already cropped bitmap, with the normal_corner_radius dimension in pixels.
            Glide.with(itemView).load(skuBean.getIconUrl()).transform(new MultiTransformation(new CenterCrop(),
                    new RoundedCorners(mContext.getResources().getDimensionPixelSize(R.dimen.normal_corner_radius)))).into(mShopPhotoIv);
        }

        public void setSelectedState(boolean selected) {
            mRootView.setSelected(selected);
        }
    }
}
