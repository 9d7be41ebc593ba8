/*
 * Sets NotLoginViewHolder's login image field from its layout, failing if that view is missing or
 * is not an ImageView, and sets it to null in unbind.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class NotLoginViewHolder_ViewBinding implements Unbinder {
    private NotLoginViewHolder target;

    @UiThread
    public NotLoginViewHolder_ViewBinding(NotLoginViewHolder target, View source) {
        this.target = target;

        target.ivRegisterOrLogin = Utils.findRequiredViewAsType(source, R.id.iv_register_or_login, "field 'ivRegisterOrLogin'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NotLoginViewHolder target = this.target;
        // Setting target to null before the field is cleared makes a second unbind throw instead
        // of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRegisterOrLogin = null;
    }
}
