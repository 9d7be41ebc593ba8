/*
 * Shows a daily profit ranking. Each row has an avatar, a badge for the first three positions,
 * nickname, profit amount, level and points. getItemViewType marks position 1 as TYPE_FIRST, and
 * onCreateViewHolder uses that to inflate item_find_first_weekly_profit; every other position uses
 * item_find_weekly_profit. onBindViewHolder fills both kinds of row from the DailyProfitBean at
 * the position.
 */
package com.smart.dntz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.DailyProfitResult;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class FindDailyProfitAdapter extends BaseRecyclerAdapter<DailyProfitResult.DailyProfitBean, FindDailyProfitAdapter.ViewHolder> {
    /**
     * Used for Glide.with and for reading string resources during binding.
     */
    private Context context;
    /**
     * Returned by getItemViewType and read by onCreateViewHolder to choose the layout.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_NORMAL = 1;

    public FindDailyProfitAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FindDailyProfitAdapter.ViewHolder holder, int position) {
        final DailyProfitResult.DailyProfitBean orderBean = getItem(position);
        // Keep this in step with getItemViewType: position 1 is both TYPE_FIRST and the _one
        // badge. Rows from position 3 on have their badge cleared here.
        if (position == 1) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_one);
        } else if (position == 0) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_two);
        } else if (position == 2) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_three);
        } else {
            holder.mRankingIv.setImageDrawable(null);
        }
        holder.mNickNameTv.setText(orderBean.getNickname());

        // toPlainString avoids exponent notation, so an amount of 1E+3 shows as "+1000".
        holder.mWeekGainRateTv.setText("+" + orderBean.getProfitAmount().toPlainString());

        // Loads the photo URL; if it fails, the default avatar is shown, and the result is cropped
        // to a circle.
        Glide.with(context)
                .load(orderBean.getProfilePhoto())
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mfirstImg);

        holder.profitRateTag.setText(context.getResources().getString(R.string.daily_of_profitability));
        // Plain concatenation, so level 3 shows as "LV3".
        holder.mlevelTv.setText("LV" + orderBean.getLevel());
        // String.valueOf makes the point value text. A bare int passed to setText would be read as
        // a string resource id instead.
        holder.mRewardPointTv.setText(String.valueOf(orderBean.getPoint()));
    }

    @NonNull
    @Override
    public FindDailyProfitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View itemView;
        // viewType is the value getItemViewType returned for this position.
        if (viewType == TYPE_FIRST) {
            itemView = getInflater().inflate(R.layout.item_find_first_weekly_profit,parent,false);
        } else {
            itemView = getInflater().inflate(R.layout.item_find_weekly_profit,parent,false);
        }
        // Both layouts get the same holder class, which requires every bound id.
        return new FindDailyProfitAdapter.ViewHolder(itemView,getItemEventListener());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 is TYPE_FIRST; position 0 uses the normal layout.
        if (position == 1) {
            return TYPE_FIRST;
        } else {
            return TYPE_NORMAL;
        }
    }
    /**
     * This is an inner class, so each holder refers to its adapter.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.first_img)
        public ImageView mfirstImg;
        @BindView(R.id.iv_ranking)
        public ImageView mRankingIv;
        @BindView(R.id.tv_nick_name)
        public TextView mNickNameTv;
        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;
        @BindView(R.id.profit_rate_tag)
        public TextView profitRateTag;
        @BindView(R.id.level_tv)
        public TextView mlevelTv;
        @BindView(R.id.tv_reward_point)
        public TextView mRewardPointTv;

        public ViewHolder(View itemView,ItemEventListener listener) {
            super(itemView, listener);
            ButterKnife.bind(this, itemView);
        }
    }
}
