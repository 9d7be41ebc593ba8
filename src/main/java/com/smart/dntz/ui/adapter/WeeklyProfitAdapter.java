/*
 * Fills a weekly-profit ranking list from MasterBean items, one row per user, in list order. The
 * row position decides the rank shown: the first three rows get medal images and later rows a
 * numeric rank. Each bind also loads a circular avatar and sets the nickname, level, week gain
 * rate as a percent, and returned points. Holder views are filled by ButterKnife through
 * WeeklyProfitAdapter$ViewHolder_ViewBinding.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;

import java.math.RoundingMode;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class WeeklyProfitAdapter extends BaseRecyclerAdapter<MasterBean, WeeklyProfitAdapter.ViewHolder> {

    /**
     * Kept for the Glide request and the resource lookup of value_percent during binding.
     */
    private Context mContext;

    public WeeklyProfitAdapter(Context context, List<MasterBean> masterBeanList) {
        super(context, masterBeanList);
        mContext =context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MasterBean bean = getItem(position);
        // The rank comes from the row position, not from a bean field, so the order of the list
        // decides who shows as first.
        if (position == 0) {//第一名
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_one);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

        } else if (position == 1) {//第二名
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_two);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

        } else if (position == 2) {//第三名
            holder.mRankingIv.setImageResource(R.mipmap.icon_profit_three);
            holder.mRankingIv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setVisibility(View.GONE);

        } else {// 第四名以后
            // INVISIBLE keeps the image's space in the layout while the number shows, e.g.
            // position 3 shows "4". Each branch sets both views because a recycled holder may come
            // from any position.
            holder.mRankingIv.setVisibility(View.INVISIBLE);
            holder.mRankingTv.setVisibility(View.VISIBLE);
            holder.mRankingTv.setText(position + 1 + "");
        }

        // The remaining fields are set for every position. The week gain rate is rounded to a
        // whole number away from zero, e.g. 12.1 becomes 13 and -12.1 becomes -13, before going
        // into value_percent. The level shows as "LV" plus the value, e.g. 5 gives "LV5".
        holder.tagProfitTv.setText(R.string.week_of_profitability);
        //头像
        Glide.with(mContext)
                .load(bean.getProfilePhoto()).placeholder(R.mipmap.icon_avatar_default).error(R.mipmap.icon_avatar_default).circleCrop()
                .into(holder.mAvatarIv);
        //昵称
        holder.mNickNameTv.setText(bean.getNickname());
        //等级
        holder.leaveTv.setText("LV" + bean.getLevel()+"");
        //本周收益率
        holder.mWeekGainRateTv.setText(mContext.getResources()
                .getString(R.string.value_percent, bean.getWeekGainRate().setScale(0, RoundingMode.UP).toPlainString()));
        holder.mRewardTipTv.setText("已返积分");
        holder.mRewardPointTv.setText(String.valueOf(bean.getPointBack()));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weekly_profit, parent, false);
        return new ViewHolder(view, this.getItemEventListener());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_ranking)
        public ImageView mRankingIv;
        @BindView(R.id.tv_ranking)
        public TextView mRankingTv;

        @BindView(R.id.iv_avatar)
        public ImageView mAvatarIv;
        @BindView(R.id.tv_nick_name)
        public TextView mNickNameTv;

        @BindView(R.id.level_iv)
        public TextView leaveTv;

        @BindView(R.id.tv_week_gain_rate)
        public TextView mWeekGainRateTv;

        @BindView(R.id.tag_profit_tv)
        public TextView tagProfitTv;

        @BindView(R.id.tv_reward_tip)
        public TextView mRewardTipTv;
        @BindView(R.id.tv_reward_point)
        public TextView mRewardPointTv;


        public ViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            // Fills all nine @BindView fields, which onBindViewHolder uses without null checks.
            ButterKnife.bind(this, itemView);
        }
    }
}
