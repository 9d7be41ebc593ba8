package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder whose taps on the whole row go to an ItemEventListener with the row's current
 * position. Without a listener the row is not made clickable.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(View itemView, ItemEventListener listener) {
        super(itemView);
        if (listener != null) {
            itemView.setOnClickListener(v -> {
                // read at tap time: the row may have moved since it was bound
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, position);
                }
            });
        }
    }
}
