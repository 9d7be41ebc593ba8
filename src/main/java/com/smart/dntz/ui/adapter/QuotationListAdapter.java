/*
 * Lists AbPriceBean quotations, one CommodityQuotationView per row, with no selection styling.
 * Rows are inflated from item_quotation_list, and each holder gets the base adapter's item event
 * listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.quotation.bean.AbPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.widge.CommodityQuotationView;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class QuotationListAdapter extends BaseRecyclerAdapter<AbPriceBean, QuotationListAdapter.ViewHolder> {


    public QuotationListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Reads the base adapter's list directly instead of through getItem.
        AbPriceBean data = getData().get(position);
        holder.mCommodityQuotationView.setData(data);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quotation_list, parent, false);
        // Whatever listener is set on the base adapter when the row is created is handed to the
        // holder.
        return new ViewHolder(view, getItemEventListener());
    }

    /**
     * Static, so the holder keeps no reference to the adapter. It needs only the view and the
     * listener passed in.
     */
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_commodity_quotation)
        public CommodityQuotationView mCommodityQuotationView;

        public ViewHolder(View view, ItemEventListener listener) {
            super(view, listener);
            ButterKnife.bind(this, view);
        }

    }
}
