package com.smart.dntz.ui.holder;

import android.view.View;

/**
 * Told when a list row (or a view inside it) is tapped, with the row's adapter position.
 */
public interface ItemEventListener {
    void onItemClick(View view, int position);
}
