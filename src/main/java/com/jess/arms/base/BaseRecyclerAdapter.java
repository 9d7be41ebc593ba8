/*
 * Base RecyclerView adapter over a list. getLayoutId picks the item layout for each view type,
 * createViewHolder wraps the inflated view in a BaseViewHolder, and onBindViewHolder passes the
 * item at each position to bindData. Item clicks travel from the holder's listener through
 * notifyItemClick to the adapter's OnRecyclerItemClickListener, along with the view type and the
 * item.
 */
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * BaseRecyclerAdapter
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    /**
     * The list is held by reference, not copied. Callers that change it must notify the adapter.
     * It must be non-null for counting, binding and click handling.
     */
    public List<T> mData;
    public OnRecyclerItemClickListener mOnItemClickListener = null;

    public BaseRecyclerAdapter(List<T> data) {
        this.mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int postion) {
        // A null list gives null; an out-of-range position throws from List.get.
        return mData == null ? null : mData.get(postion);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bindData(mData.get(position), position);
    }

    @NotNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseViewHolder<T> viewHolder = createViewHolder(view, viewType);
        // viewType is captured per holder, so each click reports the type the holder was created
        // for.
        viewHolder.setOnItemClickListener(((view1, position) -> notifyItemClick(viewType, view1, position)));
        return viewHolder;
    }

    public abstract int getLayoutId(int viewType);

    @NonNull
    public abstract BaseViewHolder<T> createViewHolder(@NonNull View itemView, final int viewType);

    public void setOnItemClickListener(final OnRecyclerItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void notifyItemClick(int itemType, final View view, final int position) {
        // Clicks are ignored when no listener is set or the list is empty.
        if (mOnItemClickListener != null && mData.size() > 0) {
            mOnItemClickListener.onItemClick(view, itemType, mData.get(position), position);
        }
    }

    public interface OnRecyclerItemClickListener<T> {
        void onItemClick(@NonNull final View view, int itemType, @NonNull final T data, final int position);
    }

    public static void recycleViewHolders(RecyclerView rv) {
        if (rv == null) {
            return;
        }
        int childCount = rv.getChildCount();
        // Walks attached children from last to first and skips holders that are not
        // BaseViewHolder. A null RecyclerView is a no-op.
        for (int i = childCount - 1; i >= 0; i--) {
            View child = rv.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
            if (viewHolder instanceof BaseViewHolder) {
                BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                baseViewHolder.recycle();
            }
        }
    }
}
