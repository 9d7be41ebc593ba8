/*
 * Fills and clears the single view field of QuotationListAdapter.ViewHolder. The constructor
 * stores the row's CommodityQuotationView on the holder, and unbind releases it.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;
import com.smart.dntz.widge.CommodityQuotationView;

public class QuotationListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private QuotationListAdapter.ViewHolder target;

    @UiThread
    public QuotationListAdapter$ViewHolder_ViewBinding(QuotationListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws, naming the quoted field, if view_commodity_quotation is missing or has another
        // type.
        target.mCommodityQuotationView = Utils.findRequiredViewAsType(source, R.id.view_commodity_quotation, "field 'mCommodityQuotationView'", CommodityQuotationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuotationListAdapter.ViewHolder target = this.target;
        // A repeated unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommodityQuotationView = null;
    }
}
