/*
 * Connects a DescriptionDialog to its layout by filling its title, description and list fields and
 * routing clicks on the close icon to onViewClicked. unbind clears the fields and the listener,
 * and throws if called a second time.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class DescriptionDialog_ViewBinding implements Unbinder {
    private DescriptionDialog target;

    /**
     * Kept so unbind can detach the listener.
     */
    private View closeView;

    @UiThread
    public DescriptionDialog_ViewBinding(final DescriptionDialog target, View source) {
        this.target = target;

        View view;
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mDescTv = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mDescTv'", TextView.class);
        // The typed lookup fails if rv_list is missing or is not a RecyclerView.
        target.mListRv = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mListRv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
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
        DescriptionDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding on to views after unbind.
        target.mTitleTv = null;
        target.mDescTv = null;
        target.mListRv = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
