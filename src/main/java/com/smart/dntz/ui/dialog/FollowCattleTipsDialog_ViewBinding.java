/*
 * Routes clicks on the confirm view of a FollowCattleTipsDialog to its onViewClicked through a
 * debouncing listener. unbind removes that listener and throws on a second call.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FollowCattleTipsDialog_ViewBinding implements Unbinder {
    private FollowCattleTipsDialog target;

    private View confirmView;

    @UiThread
    public FollowCattleTipsDialog_ViewBinding(final FollowCattleTipsDialog target, View source) {
        this.target = target;

        View view;
        // Throws, naming onViewClicked, if the layout has no tv_confirm.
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
        FollowCattleTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the listener is cleared, since the dialog has no bound fields.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
