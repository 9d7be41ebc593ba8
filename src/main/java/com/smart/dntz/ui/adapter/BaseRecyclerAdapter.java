package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.ui.holder.ItemEventListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the app's list adapters: holds the items, an inflater, one selected position and the
 * set of expanded rows.
 * <p>
 * Row taps reach callers in one of two ways. A subclass that hands getItemEventListener() to its
 * holders passes taps straight to that listener. A subclass that hands itself ({@code this}) to
 * its holders makes the tapped row the selected one and then tells the ItemEventListener and the
 * OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements ItemEventListener {

    private final LayoutInflater mInflater;
    private List<T> mData;
    private final Set<Integer> mExpandedPositions = new HashSet<>();
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    private ItemEventListener mItemEventListener;
    private OnItemClickListener mOnItemClickListener;

    public BaseRecyclerAdapter(Context context) {
        this(context, null);
    }

    /**
     * The list is used as it is, not copied: a caller that changes it and then calls a notify
     * method (as BaseRecyclerFragment does with its page list) changes what the adapter shows.
     */
    @SuppressWarnings("unchecked")
    public BaseRecyclerAdapter(Context context, List<? extends T> data) {
        mInflater = LayoutInflater.from(context);
        mData = data != null ? (List<T>) data : new ArrayList<>();
    }


    public LayoutInflater getInflater() {
        return mInflater;
    }

    /**
     * The list shown; changes to it show after a notify call.
     */
    public List<T> getData() {
        return mData;
    }

    /**
     * Shows the given list instead (used as it is; null shows nothing) and redraws. Selection and
     * expanded rows are kept by position.
     */
    @SuppressWarnings("unchecked")
    public void setData(List<? extends T> data) {
        mData = data != null ? (List<T>) data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * -1 (RecyclerView.NO_POSITION) when nothing is selected.
     */
    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Selects the row at position and redraws; -1 clears the selection.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public boolean isExpanded(int position) {
        return mExpandedPositions.contains(position);
    }

    /**
     * Opens a closed row or closes an open one, and redraws that row.
     */
    public void toggleExpanded(int position) {
        if (!mExpandedPositions.remove(position)) {
            mExpandedPositions.add(position);
        }
        notifyItemChanged(position);
    }

    public ItemEventListener getItemEventListener() {
        return mItemEventListener;
    }

    public void setItemEventListener(ItemEventListener listener) {
        mItemEventListener = listener;
    }

    public void setOnItemClickListener(ItemEventListener listener) {
        setItemEventListener(listener);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * A tap on a row whose holder was given this adapter: selects the row, then tells the
     * listeners.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position != mSelectedPosition) {
            setSelectedPosition(position);
        }
        if (mItemEventListener != null) {
            mItemEventListener.onItemClick(view, position);
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(position);
        }
    }

    /**
     * Told the position of a row tapped through the adapter (see onItemClick).
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
