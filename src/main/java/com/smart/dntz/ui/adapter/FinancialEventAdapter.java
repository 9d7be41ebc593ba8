/*
 * Lists financial events, one row each with publish time, star rating, a round country flag and
 * the event text. The constructor hands the list to BaseRecyclerAdapter. Rows are inflated from
 * item_financial_event, and each ViewHolder receives the adapter's item event listener for
 * BaseViewHolder. onBindViewHolder reads the FinancialEventBean at the position and fetches the
 * flag image by URL through Glide.
 */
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

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class FinancialEventAdapter extends BaseRecyclerAdapter<FinancialEventBean, FinancialEventAdapter.ViewHolder> {
    /**
     * Kept so that onBindViewHolder can pass it to Glide.with.
     */
    private Context context;
    public FinancialEventAdapter(Context context, List<FinancialEventBean> list) {
        super(context,list);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FinancialEventBean eventBean = getItem(position);
        holder.mTimeTv.setText(eventBean.getPublic_time());
        holder.mRatingBar.setRating(eventBean.getStar());
        // The flag URL is a fixed prefix, the country percent-encoded by Uri.encode, then ".png";
        // "New Zealand" becomes "New%20Zealand.png". Loading into an ImageView cancels any earlier
        // request for it, so a recycled row does not end up with the previous flag. circleCrop
        // turns the image into a circle.
        Glide.with(context)
                .load("https://cdn.jin10.com/assets/img/commons/flag/flash/" + Uri.encode(eventBean.getCountry()) + ".png")
                .circleCrop()
                .into(holder.mCountryIv);
        holder.mContentTv.setText(eventBean.getEventcontent());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        @SuppressLint("InflateParams") View itemView = getInflater().inflate(
                R.layout.item_financial_event, parent, false);
        // Each holder gets whatever listener getItemEventListener returns at the moment it is
        // created.
        return new ViewHolder(itemView,getItemEventListener());
    }

    /**
     * This is a static nested class, so it holds no reference to the adapter.
     */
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
