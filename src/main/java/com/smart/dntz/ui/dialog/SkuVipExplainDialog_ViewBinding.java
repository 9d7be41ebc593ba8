/*
 * Binds the content text view field and the confirm button handler of SkuVipExplainDialog. The
 * constructor assigns mContentTv directly on the target, typed as TextView, and attaches a
 * debouncing click listener to the confirm button. unbind() reverses both steps, clearing the
 * field on the dialog and the listener on the button.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class SkuVipExplainDialog_ViewBinding implements Unbinder {
    private SkuVipExplainDialog target;

    private View confirmView;

    @UiThread
    public SkuVipExplainDialog_ViewBinding(SkuVipExplainDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's class, so it throws if the view is missing
        // or is not a TextView.
        target.mContentTv = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContentTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the dialog's view field
        // can still be cleared after the binding releases it.
        SkuVipExplainDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContentTv = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
