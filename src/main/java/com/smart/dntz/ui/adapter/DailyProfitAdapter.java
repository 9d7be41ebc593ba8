/*
 * Fills the rows of a daily profit ranking from DailyProfitBean items held by the
 * BaseRecyclerAdapter base. onCreateViewHolder inflates the row layout and hands each holder the
 * base's item event listener. onBindViewHolder then sets the rank badge by position, loads the
 * avatar through Glide, and writes the nickname, level, profit amount and points. The Context
 * given to the constructor is kept only for the Glide requests.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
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

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class DailyProfitAdapter extends BaseRecyclerAdapter<DailyProfitResult.DailyProfitBean, DailyProfitAdapter.ViewHolder> {

    /**
     * Used by Glide.with in onBindViewHolder; the row views themselves are inflated from the
     * parent's context.
     */
    private Context context;

    public DailyProfitAdapter(Context context, List<DailyProfitResult.DailyProfitBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyProfitResult.DailyProfitBean dailyProfitBean = getItem(position);

        // The first three positions show a medal image and hide the number. Every other row hides
        // the image as INVISIBLE, keeping its space, and shows the 1-based rank: position 3 shows
        // "4". Each branch sets both views because a recycled holder keeps the visibility of the
        // row it showed before.
        if (position == 0) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_one);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
        } else if (position == 1) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_two);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
        } else if (position == 2) {
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_three);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);
        } else {
            holder.mRankingIv.setVisibility(View.INVISIBLE);
            holder.mRankingTv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setText((position + 1) + "");
        }
        holder.tagProfitTv.setText(R.string.day_profitability);
        // The default avatar shows while the image loads and again if the load fails; circleCrop
        // trims the loaded image to a circle.
        Glide.with(context)
                .load(dailyProfitBean.getProfilePhoto())
                .placeholder(R.mipmap.icon_avatar_default)
                .error(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(holder.mAvatarIv);

        holder.mNickNameTv.setText(dailyProfitBean.getNickname());

        // Level is shown as "LV" plus the raw value, so level 5 shows "LV5".
        holder.leaveTv.setText("LV" + dailyProfitBean.getLevel());

        // toPlainString writes the amount without exponent notation, and a plus sign is always
        // prepended, so 12.50 shows "+12.50". getProfitAmount must be non-null here.
        holder.mWeekGainRateTv.setText("+" + dailyProfitBean.getProfitAmount().toPlainString());
        holder.mRewardPointTv.setText(String.valueOf(dailyProfitBean.getPoint()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_profit, parent, false);
        // Each holder receives whatever listener getItemEventListener returns at the moment the
        // holder is created.
        return new ViewHolder(view, getItemEventListener());
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter. ButterKnife.bind in the
     * constructor fills the annotated fields by id after the BaseViewHolder setup has run.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_ranking)
        public ImageView mRankingIv;
        @BindView(R.id.tv_ranking)
        public TextView mRankingTv;
        @BindView(R.id.iv_avatar)
        public ImageView mAvatarIv;
        @BindView(R.id.tv_nick_name)
        public TextView mNickNameTv;
        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;
        @BindView(R.id.level_iv)
        public TextView leaveTv;
        @BindView(R.id.tag_profit_tv)
        public TextView tagProfitTv;
        @BindView(R.id.tv_reward_point)
        public TextView mRewardPointTv;

        public ViewHolder(View itemView, ItemEventListener itemEventListener) {
            super(itemView, itemEventListener);
            ButterKnife.bind(this, itemView);
        }
    }

}
