/*
 * Binds FinancialCalendarActivity's title field and back-button click under a root view, and
 * clears both in unbind. The one-argument constructor searches the window's decor view, so the
 * content layout must already be set when it runs. Each binding may be unbound only once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FinancialCalendarActivity_ViewBinding implements Unbinder {
    private FinancialCalendarActivity target;

    /**
     * Held so that unbind can remove the listener it set.
     */
    private View backView;

    @UiThread
    public FinancialCalendarActivity_ViewBinding(FinancialCalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialCalendarActivity_ViewBinding(final FinancialCalendarActivity target, View source) {
        this.target = target;

        // Throws if tv_title is missing or not a TextView; the quoted text names the field in the
        // error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // The debouncing listener drops repeat clicks that come before the main thread has handled
        // the first.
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
        FinancialCalendarActivity target = this.target;
        // A second unbind throws here, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;

        // The anonymous listener captures target, so it is detached before the view reference is
        // dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
