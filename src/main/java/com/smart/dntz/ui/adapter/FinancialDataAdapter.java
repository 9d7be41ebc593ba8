/*
 * Shows financial data items, each with a time, star rating, country flag, title, and previous,
 * consensus and actual values. The flag is loaded with Glide from a fixed base path plus the
 * URL-encoded country value and cropped to a circle. Missing previous and consensus values show a
 * dash placeholder. A missing actual value shows a fixed label in smaller text.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialDataBean;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class FinancialDataAdapter extends BaseRecyclerAdapter<FinancialDataBean, FinancialDataAdapter.ViewHolder> {

    private Context mContext;

    public FinancialDataAdapter(Context context, List<FinancialDataBean> list) {
        super(context, list);
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_financial_data, parent, false);
        return new ViewHolder(itemView, getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FinancialDataBean item = getItem(position);

        holder.mTimeTv.setText(item.getTime_show());
        holder.mRatingBar.setRating(item.getStar());

        // Uri.encode escapes the country value, so spaces or non-ASCII characters still form a
        // valid path segment.
        String flagUrl = "https://cdn.jin10.com/assets/img/commons/flag/flash/" + Uri.encode(item.getCountry()) + ".png";
        Glide.with(mContext).load(flagUrl).circleCrop().into(holder.mCountryIv);

        holder.mTitleTv.setText(item.getTitle());
        // Empty or null previous and consensus values print as "- -" inside the previous_value and
        // consensus_value formats.
        holder.mPreviousTv.setText(mContext.getString(R.string.previous_value, TextUtils.isEmpty(item.getPrevious()) ? "- -" : item.getPrevious()));
        holder.mConsensusTv.setText(mContext.getString(R.string.consensus_value, TextUtils.isEmpty(item.getConsensus()) ? "- -" : item.getConsensus()));

        // setTextSize with a bare number uses sp, so a published value shows at 22sp and the
        // placeholder at 12sp. Both branches set the size because holders are reused across rows.
        if (!TextUtils.isEmpty(item.getActual())) {
            holder.mActualTv.setText(item.getActual());
            holder.mActualTv.setTextSize(22);
        } else {
            holder.mActualTv.setText("未公布");
            holder.mActualTv.setTextSize(12);
        }
    }

    /**
     * Static, unlike the holders of the other adapters, because it uses nothing from the outer
     * adapter.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.rating_bar)
        public RatingBar mRatingBar;
        @BindView(R.id.iv_country)
        public ImageView mCountryIv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_previous)
        public TextView mPreviousTv;
        @BindView(R.id.tv_consensus)
        public TextView mConsensusTv;
        @BindView(R.id.tv_actual)
        public TextView mActualTv;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }

}
