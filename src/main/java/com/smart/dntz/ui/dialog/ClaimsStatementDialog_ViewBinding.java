/*
 * Connects the confirm view of a ClaimsStatementDialog layout to the dialog's onViewClicked, and
 * later disconnects it. The constructor attaches the listener and unbind removes it; unbind may
 * run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class ClaimsStatementDialog_ViewBinding implements Unbinder {
    private ClaimsStatementDialog target;

    private View confirmView;

    @UiThread
    public ClaimsStatementDialog_ViewBinding(final ClaimsStatementDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and puts the given description in
        // its message.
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
        // A second call throws, because target is already null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
