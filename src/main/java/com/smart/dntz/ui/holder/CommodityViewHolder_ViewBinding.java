/*
 * Connects a CommodityViewHolder to its item view. The constructor finds the rv_commodity
 * RecyclerView in source and stores it in the holder's mCommodityRv. unbind clears that field and
 * the link to the holder.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class CommodityViewHolder_ViewBinding implements Unbinder {
    private CommodityViewHolder target;

    @UiThread
    public CommodityViewHolder_ViewBinding(CommodityViewHolder target, View source) {
        this.target = target;

        target.mCommodityRv = Utils.findRequiredViewAsType(source, R.id.rv_commodity, "field 'mCommodityRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommodityViewHolder target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommodityRv = null;
    }
}
