/*
 * Shows key/value pairs as rows, with the key as the title and the value as the detail line.
 * onCreateViewHolder inflates item_data_content, and the ViewHolder binds its two TextViews
 * through ButterKnife. onBindViewHolder then fills those views from the item that getItem returns
 * for the position.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.DescriptionBean;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class FinancialDataContentAdapter extends BaseRecyclerAdapter<DescriptionBean.KeyValueBean,
        FinancialDataContentAdapter.ViewHolder> {
    public FinancialDataContentAdapter(Context context) {
        super(context);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The item is used without a null check, so a null entry at this position throws on the
        // next line.
        final DescriptionBean.KeyValueBean valueBean = getItem(position);
        holder.mTitleTv.setText(valueBean.getKey());
        holder.mLineDetailTv.setText(valueBean.getValue());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        @SuppressLint("InflateParams") View itemView = getInflater().inflate(R.layout.item_data_content,
                parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * This is an inner (non-static) class, so each holder keeps a reference to its adapter
     * instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_line_detail)
        public TextView mLineDetailTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills mTitleTv and mLineDetailTv by id. This must happen before onBindViewHolder
            // touches them, or they are still null.
            ButterKnife.bind(this, itemView);
        }
    }
}
