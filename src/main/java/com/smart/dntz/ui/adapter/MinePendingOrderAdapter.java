/*
 * Shows pending orders (PendingOrderBean) in a RecyclerView, with one MinePendingOrderView per
 * row. Each holder inflates item_mine_pending_order and hands the adapter's action listener to its
 * view once, at construction. Each bind passes the item and the base adapter's expanded state for
 * its position to bindOrder, and tapping the row calls toggleExpanded for that position.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.widge.MinePendingOrderView;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class MinePendingOrderAdapter extends BaseRecyclerAdapter<PendingOrderBean, MinePendingOrderAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Only holders built after setActionListener see the new listener, because the value is copied
     * into the view in the ViewHolder constructor; rows created earlier keep the old one, or null.
     */
    private MinePendingOrderView.OrderActionListener actionListener;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_mine_pending_order)
        public MinePendingOrderView mMinePendingOrderView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mMinePendingOrderView.setOnActionListener(actionListener);
        }
    }

    public MinePendingOrderAdapter(Context context, List<? extends PendingOrderBean> data) {
        super(context, data);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mine_pending_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PendingOrderBean model = getItem(position);
        holder.mMinePendingOrderView.bindOrder(model, isExpanded(position));
        // Each bind replaces the row's click listener with one bound to the current position.
        holder.mMinePendingOrderView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        toggleExpanded(position);
    }

    public void setActionListener(MinePendingOrderView.OrderActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
