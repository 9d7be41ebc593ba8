/*
 * Binds HangOrderEditView's four annotated fields to the two edit texts and two text views found
 * by id under source, throwing when one is missing. unbind nulls those fields and throws on a
 * second call.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class HangOrderEditView_ViewBinding implements Unbinder {
    private HangOrderEditView target;

    @UiThread
    public HangOrderEditView_ViewBinding(HangOrderEditView target) {
        // Uses the view as its own search root, since its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public HangOrderEditView_ViewBinding(HangOrderEditView target, View source) {
        this.target = target;

        target.mHangPriceEt = Utils.findRequiredViewAsType(source, R.id.et_hang_price, "field 'mHangPriceEt'", EditText.class);
        target.mHangRangeEt = Utils.findRequiredViewAsType(source, R.id.et_hang_range, "field 'mHangRangeEt'", EditText.class);
        target.mMaxPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_max_price, "field 'mMaxPriceTv'", TextView.class);
        target.mMinPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_min_price, "field 'mMinPriceTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads and nulls the target before clearing the fields, so a repeated unbind fails fast
        // instead of clearing again.
        HangOrderEditView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHangPriceEt = null;
        target.mHangRangeEt = null;
        target.mMaxPriceTv = null;
        target.mMinPriceTv = null;
    }
}
