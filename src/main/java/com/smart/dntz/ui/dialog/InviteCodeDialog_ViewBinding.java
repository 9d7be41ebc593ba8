/*
 * Attaches the invite-code activity's bind and close buttons to onViewClicked through debouncing
 * listeners. No fields are bound, because the activity binds no view fields. unbind() detaches
 * both listeners and throws if called twice.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class InviteCodeDialog_ViewBinding implements Unbinder {
    private InviteCodeDialog target;

    private View bindView;
    private View closeView;

    @UiThread
    public InviteCodeDialog_ViewBinding(InviteCodeDialog target) {
        // For an activity, the window's decor view is the lookup root, so ids anywhere in the
        // window are found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteCodeDialog_ViewBinding(InviteCodeDialog target, View source) {
        this.target = target;

        View view;
        // Throws at bind time if bind_btn is missing from the layout.
        view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onViewClicked'");
        bindView = view;
        // Debouncing drops rapid repeated taps, so a double tap does not send the code twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.invite_close_iv, "method 'onViewClicked'");
        closeView = view;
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
        // Any second unbind() throws here before touching the listeners.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners drops the button views' references to the activity.
        bindView.setOnClickListener(null);
        bindView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
