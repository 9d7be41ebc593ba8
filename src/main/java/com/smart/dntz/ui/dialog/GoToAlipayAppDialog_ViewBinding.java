/*
 * Connects the ok and cancel buttons of a GoToAlipayAppDialog to its onViewClicked through
 * debouncing listeners, which skip rapid repeat clicks. unbind detaches both listeners and throws
 * on a second call.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class GoToAlipayAppDialog_ViewBinding implements Unbinder {
    private GoToAlipayAppDialog target;

    /**
     * Held only so unbind can remove their listeners; the dialog has no bound fields.
     */
    private View cancelView;
    private View okView;

    @UiThread
    public GoToAlipayAppDialog_ViewBinding(final GoToAlipayAppDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming onViewClicked, if its id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onViewClicked'");
        cancelView = view;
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
        GoToAlipayAppDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the listeners releases the anonymous classes that hold the dialog.
        okView.setOnClickListener(null);
        okView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
