package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b0_2;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;

import java.util.List;

import adapters.BaseDataListAdapter;
import holders.BaseViewHolder;
import holders.ItemEventListener;

/**
 * Shows one event per row: time, star rating, round country flag and the event text.
 */
public class FinancialEventAdapter extends BaseDataListAdapter<FinancialEventBean, FinancialEventAdapter.ViewHolder> {
    private Context context;
    public FinancialEventAdapter(Context context, List<FinancialEventBean> list) {
        super(context,list);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@b0_2 ViewHolder holder, int position) {
        final FinancialEventBean eventBean = getItem(position);
        holder.mTimeTv.setText(eventBean.getPublic_time());
        // The star value goes straight to setRating, with no clamping done here.
        holder.mRatingBar.setRating(eventBean.getStar());
        Glide.with(context)
                .load("https://cdn.jin10.com/assets/img/commons/flag/flash/" + Uri.encode(eventBean.getCountry()) + ".png")
                .circleCrop()
                .into(holder.mCountryIv);
        holder.mContentTv.setText(eventBean.getEventcontent());
    }

    @b0_2
    @Override
    public ViewHolder onCreateViewHolder(@b0_2 ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View itemView = getInflater().inflate(
                R.layout.item_financial_event, parent, false);
        // Every holder shares the adapter's item event listener.
        return new ViewHolder(itemView,getItemEventListener());
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.rating_bar)
        public RatingBar mRatingBar;
        @BindView(R.id.iv_country)
        public ImageView mCountryIv;
        @BindView(R.id.tv_content)
        public TextView mContentTv;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
