/*
 * Lists financial data entries, one row each with title, current date, number, description and an
 * optional next date. Rows are filled straight from FinDataBean getters. Each holder is built with
 * the base adapter's item event listener, so taps are reported through that listener.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.smart.dntz.R;
import com.smart.dntz.bean.FinDataBean;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class FinDataAdapter extends BaseRecyclerAdapter<FinDataBean, FinDataAdapter.ViewHolder> {

    private Context mContext;

    public FinDataAdapter(Context context, List<? extends FinDataBean> list) {
        super(context, list);
        mContext = context;
    }

    @NonNull
    @Override
    public FinDataAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_fin_data, parent, false);
        // Each holder receives the listener returned by getItemEventListener at the moment the
        // holder is created.
        return new FinDataAdapter.ViewHolder(itemView, getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FinDataBean newsItem = getItem(position);

        holder.mTitleTv.setText(newsItem.getTitle());
        holder.mNowDateTv.setText(newsItem.getNowDate());
        holder.mNumTv.setText(newsItem.getNum());
        holder.mDescTv.setText(newsItem.getDesc());

        // An empty or null next date hides the label with INVISIBLE rather than GONE, so the row
        // keeps its layout space. Otherwise the date is shown through the next_date format. Both
        // branches set visibility so a recycled row does not keep the previous state.
        if (TextUtils.isEmpty(newsItem.getNextDate())) {
            holder.mNextDateTv.setVisibility(View.INVISIBLE);
        } else {
            holder.mNextDateTv.setVisibility(View.VISIBLE);
            holder.mNextDateTv.setText(mContext.getString(R.string.next_date, newsItem.getNextDate()));
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        public TextView mTitleTv;

        @BindView(R.id.tv_now_date)
        public TextView mNowDateTv;

        @BindView(R.id.tv_num)
        public TextView mNumTv;

        @BindView(R.id.tv_desc)
        public TextView mDescTv;

        @BindView(R.id.tv_next_date)
        public TextView mNextDateTv;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

}
