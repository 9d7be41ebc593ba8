/*
 * Lists commodity prices, one QuoCommodityView per row, and highlights the row at the base
 * adapter's selected position. onCreateViewHolder inflates item_quo_commodity and hands the
 * adapter itself to the holder as its ItemEventListener. onBindViewHolder pushes the price bean
 * into the view and sets the row background from the selection.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.widge.QuoCommodityView;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class QuotCommodityListAdapter extends BaseRecyclerAdapter<CommodityPriceBean, QuotCommodityListAdapter.ViewHolder> {

    private Context context;

    public QuotCommodityListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CommodityPriceBean data = getItem(position);
        holder.mQuoCommodityView.setData(data);

        // Highlight the selected row
        if (getSelectedPosition() == position) {
            // Both branches set a colour because a recycled row keeps its last background. Without
            // the else branch, a row that was once selected would stay grey after the selection
            // moves.
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_F7F8FA));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_quo_commodity, parent, false);
        // The adapter itself is the ItemEventListener here, while QuotationListAdapter passes
        // getItemEventListener() instead.
        return new ViewHolder(view, this);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_quo_commodity)
        public QuoCommodityView mQuoCommodityView;

        public ViewHolder(View view, ItemEventListener listener) {
            super(view, listener);
            ButterKnife.bind(this, view);
        }

    }
}
