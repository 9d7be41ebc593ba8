/*
 * Feeds a RecyclerView with commodity price entries, each drawn by a QuotationProductView built in
 * code. Every row gets the same coupon list and a flag telling whether its position equals the
 * base adapter's selected position. The item width is applied only when a holder is created, so
 * setItemWidth affects only rows created after it is called.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.widge.QuotationProductView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class QuotationProductAdapter extends BaseRecyclerAdapter<CommodityPriceBean, QuotationProductAdapter.ProductViewHolder> {

    private Context context;

    private List<CouponBean> coupons;

    /**
     * Null means rows keep the layout params the view already has.
     */
    private Integer itemWidth;

    public QuotationProductAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The cast relies on onCreateViewHolder always creating a QuotationProductView.
     */
    @Override
    public void onBindViewHolder(@NonNull ProductViewHolder holder, int position) {
        ((QuotationProductView)holder.itemView).bind(getItem(position), coupons, getSelectedPosition() == position);
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is not used here, so the width from setItemWidth is the only layout applied
        // to the new view.
        return new ProductViewHolder(new QuotationProductView(context), getItemEventListener());
    }

    public void setCoupons(List<CouponBean> coupons) {
        // Every row shares this one list, which may be null if this setter is never called.
        this.coupons = coupons;
    }

    public void setItemWidth(Integer itemWidth) {
        this.itemWidth = itemWidth;
    }

    public class ProductViewHolder extends BaseViewHolder {

        public ProductViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            // Apply a fixed item width when one has been set
            if (itemWidth != null) {
                // With itemWidth 300, each row is 300 pixels wide and its height wraps its
                // content.
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

}
