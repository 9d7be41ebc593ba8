/*
 * Plain holder that wraps a view as given, with no view binding or behaviour of its own.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

public class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
