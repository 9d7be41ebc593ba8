/*
 * Lists loss-reward items (LossRewardBean) in a RecyclerView, each row showing an icon, a title
 * and a remark. onBindViewHolder switches on the reward type to choose the icon and the string
 * templates, then fills them with the item's day count or reward value. The context stored at
 * construction supplies those strings.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.LossRewardBean;
import com.smart.dntz.utils.AmountFormatter;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

public class MysteryGiftAdapter extends BaseRecyclerAdapter<LossRewardBean, MysteryGiftAdapter.ViewHolder> {
    private Context mContext;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_icon)
        public ImageView mIconIv;

        @BindView(R.id.tv_title)
        public TextView mTitleTv;

        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MysteryGiftAdapter(Context context, List<? extends LossRewardBean> data) {
        super(context, data);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_mystery_gift, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LossRewardBean model = getItem(position);
        LossRewardBean.LossRewardTypeEnum type = model.getRewardType();
        // Rows are recycled and the POINT case hides the remark, so it is made visible again
        // first; without this, a row that once showed POINT would keep its remark hidden.
        holder.mRemarkTv.setVisibility(View.VISIBLE);
        // A null reward type makes the switch throw NullPointerException. A type with no case
        // below only has its remark made visible, while the icon and texts stay as last bound.
        switch (type) {
            case REMOVE_FEE:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_free);
                // REMOVE_FEE puts the day count into the title and the reward into the remark.
                holder.mTitleTv.setText(mContext.getString(R.string.award_free_title, model.getDays()));
                holder.mRemarkTv.setText(mContext.getString(R.string.award_free, model.getReward()));
                break;
            case POINT:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_gold);
                // POINT shows only a title, with the reward formatted by AmountFormatter; the
                // remark line is hidden.
                holder.mTitleTv.setText(mContext.getString(R.string.award_integral, AmountFormatter.format(model.getReward())));
                holder.mRemarkTv.setVisibility(View.GONE);
                break;
            case FIRST_PROFIT:
                holder.mIconIv.setImageResource(R.mipmap.icon_double_card);
                // FIRST_PROFIT and FIRST_LOSS use fixed titles and put the reward only into the
                // remark text.
                holder.mTitleTv.setText(mContext.getString(R.string.award_double_card_title));
                holder.mRemarkTv.setText(mContext.getString(R.string.award_double_card, model.getReward()));
                break;
            case FIRST_LOSS:
                holder.mIconIv.setImageResource(R.mipmap.icon_award_protect);
                holder.mTitleTv.setText(mContext.getString(R.string.award_protect_title));
                holder.mRemarkTv.setText(mContext.getString(R.string.award_protect, model.getReward()));
                break;
            default:
                break;
        }
    }
}
