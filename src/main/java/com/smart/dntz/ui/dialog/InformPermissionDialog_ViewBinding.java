/*
 * Binds the permission dialog's title and tip text views to its public fields, and clears them in
 * unbind(), which throws if it is called a second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class InformPermissionDialog_ViewBinding implements Unbinder {
    private InformPermissionDialog target;

    @UiThread
    public InformPermissionDialog_ViewBinding(InformPermissionDialog target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is missing or the view is not a TextView.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the fields be cleared after this.target is set to null.
        InformPermissionDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleTv = null;
        target.mTipsTv = null;
    }
}
