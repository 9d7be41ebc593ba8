/*
 * Shows DataContentBean items as rows made of a title and a detail line. The adapter uses the
 * base's context-only constructor and inflates each row through the base inflater. On bind it
 * copies both strings into the holder's TextViews.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.DataContentBean;

public class DataContentAdapter extends BaseRecyclerAdapter<DataContentBean, DataContentAdapter.ViewHolder> {

    public DataContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set on every bind, so a recycled row never keeps another item's text.
        DataContentBean dataContentBean = getItem(position);
        holder.mTitleTv.setText(dataContentBean.getTitle());
        holder.mLineDetailTv.setText(dataContentBean.getLineDetail());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_data_content, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Plain RecyclerView holder that takes no item event listener, unlike the BaseViewHolder rows
     * used by DailyProfitAdapter and ExpertAnalysisAdapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_line_detail)
        public TextView mLineDetailTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
