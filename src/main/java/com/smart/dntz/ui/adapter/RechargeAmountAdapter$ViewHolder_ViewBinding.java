/*
 * Fills and clears the three view fields of RechargeAmountAdapter.ViewHolder: the amount label,
 * the remark label and the amount input. The constructor looks each one up as a required view, and
 * unbind nulls them.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class RechargeAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RechargeAmountAdapter.ViewHolder target;

    @UiThread
    public RechargeAmountAdapter$ViewHolder_ViewBinding(RechargeAmountAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mAmountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'mAmountTv'", TextView.class);
        target.mRemarkTv = Utils.findRequiredViewAsType(source, R.id.amount_desc_tv, "field 'mRemarkTv'", TextView.class);
        // mAmountEt must exist in every row, even where it stays hidden. A missing amount_et
        // throws here.
        target.mAmountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'mAmountEt'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeAmountAdapter.ViewHolder target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAmountTv = null;
        target.mRemarkTv = null;
        target.mAmountEt = null;
    }
}
