/*
 * Shows a weekly profit ranking of MasterBean items. Each row has an avatar, a badge for the first
 * three positions, nickname, week gain rate rounded up to a whole number, level, returned points
 * and a fixed label. getItemViewType marks position 1 as TYPE_FIRST, and onCreateViewHolder uses
 * that to pick item_find_first_weekly_profit; every other position uses item_find_weekly_profit.
 * onBindViewHolder fills the chosen row from the item at the position.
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
import com.smart.dntz.bean.MasterBean;

import java.math.RoundingMode;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class FindWeeklyProfitAdapter extends BaseRecyclerAdapter<MasterBean, FindWeeklyProfitAdapter.ViewHolder> {
    /**
     * Used for Glide.with and for looking up string resources during binding.
     */
    private Context context;
    /**
     * Returned by getItemViewType and read by onCreateViewHolder.
     */
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_NORMAL = 1;

    public FindWeeklyProfitAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull FindWeeklyProfitAdapter.ViewHolder holder, int position) {
        final MasterBean orderBean = getItem(position);
        // Position 1 gets the one badge and position 0 the two badge. Positions from 3 on are
        // cleared so that recycled rows drop a badge they showed earlier.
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
        // setScale(0, RoundingMode.UP) drops the fraction by rounding away from zero: 12.1 becomes
        // 13 and -12.1 becomes -13. The plain string is then the format argument to value_percent.
        holder.mWeekGainRateTv.setText(context.getString(R.string.value_percent,
                orderBean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));

        // On load failure the default avatar is shown; circleCrop makes the image round.
        Glide.with(context)
                .load(orderBean.getProfilePhoto())
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mfirstImg);

        holder.profitRateTag.setText(context.getResources().getString(R.string.week_of_profitability));
        // Level 3 shows as "LV3".
        holder.mlevelTv.setText("LV" + orderBean.getLevel());
        // The returned-points value is converted to text before being shown.
        holder.mRewardPointTv.setText(String.valueOf(orderBean.getPointBack()));
        // The same fixed literal label is set on every bind.
        holder.mRewardPointTag.setText("已返积分");
    }

    @NonNull
    @Override
    public FindWeeklyProfitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        View itemView;
        if (viewType == TYPE_FIRST) {
            // viewType is the value getItemViewType returned for this position.
            itemView = getInflater().inflate(R.layout.item_find_first_weekly_profit, parent,false);
        } else {
            itemView = getInflater().inflate(R.layout.item_find_weekly_profit,parent,false);
        }
        return new FindWeeklyProfitAdapter.ViewHolder(itemView,getItemEventListener());
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1, not 0, uses the first-row layout.
        if (position == 1) {
            return TYPE_FIRST;
        } else {
            return TYPE_NORMAL;
        }
    }
    /**
     * This is an inner class, so each holder keeps a reference to its adapter.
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
        @BindView(R.id.tv_reward_point_tag)
        public TextView mRewardPointTag;

        public ViewHolder(View itemView, ItemEventListener listener) {
            super(itemView, listener);
            // Fills all eight fields by id; they stay null if this call is skipped.
            ButterKnife.bind(this, itemView);
        }
    }
}
