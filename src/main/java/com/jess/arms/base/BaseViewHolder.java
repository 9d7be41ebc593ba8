/*
 * Base holder that listens for clicks on its whole item view and forwards them, with the position,
 * to a single OnItemClickListener. BaseRecyclerAdapter sets that listener to route clicks to its
 * own listener. Subclasses fill their views in bindData.
 */
package com.jess.arms.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ThirdViewUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * BaseViewHolder
 */

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final String tag = this.getClass().getSimpleName();
    public OnItemClickListener mOnItemClickListener = null;

    public BaseViewHolder(final View itemView) {
        super(itemView);
        // The holder itself serves as the click listener for the whole row.
        itemView.setOnClickListener(this);
        if (ThirdViewUtil.isUseAutoLayout()) {
            AutoUtils.autoSize(itemView);
        }
        ThirdViewUtil.bindTarget(this, itemView);
    }

    public abstract void bindData(@NonNull T data, final int position);

    public void setOnItemClickListener(final OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // A holder not currently tied to a position reports NO_POSITION (-1) here.
            mOnItemClickListener.onItemClick(v, getPosition());
        }
    }

    /**
     * called in BaseRecyclerAdapter#recycleViewHolders
     */
    public void recycle() {

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
