/*
 * Fills and clears the single view field of QuotCommodityListAdapter.ViewHolder. The constructor
 * stores the row's QuoCommodityView on the holder, and unbind releases it.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.QuoCommodityView;

public class QuotCommodityListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuotCommodityListAdapter.ViewHolder target;

    @UiThread
    public QuotCommodityListAdapter$ViewHolder_ViewBinding(QuotCommodityListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if view_quo_commodity is absent or is not a
        // QuoCommodityView.
        target.mQuoCommodityView = Utils.findRequiredViewAsType(source, R.id.view_quo_commodity, "field 'mQuoCommodityView'", QuoCommodityView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotCommodityListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mQuoCommodityView = null;
    }
}
