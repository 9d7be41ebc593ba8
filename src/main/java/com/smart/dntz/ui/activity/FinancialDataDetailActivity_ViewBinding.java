/*
 * Binds FinancialDataDetailActivity's annotated fields to views found by id under a root view,
 * wires the back button to onViewClicked, and clears all of it in unbind. The one-argument
 * constructor searches the window's decor view, so the content layout must already be set. unbind
 * is allowed once.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FinancialDataDetailActivity_ViewBinding implements Unbinder {
    private FinancialDataDetailActivity target;

    /**
     * Kept so that unbind can detach the listener from this exact view.
     */
    private View backView;

    @UiThread
    public FinancialDataDetailActivity_ViewBinding(FinancialDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinancialDataDetailActivity_ViewBinding(final FinancialDataDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or has the wrong view type; the quoted text
        // names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mPublicTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_public_time, "field 'mPublicTimeTv'", TextView.class);
        target.mPublicAgencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_agency, "field 'mPublicAgencyTv'", TextView.class);
        target.mPublicFrequencyTv = Utils.findRequiredViewAsType(source, R.id.tv_public_frequency, "field 'mPublicFrequencyTv'", TextView.class);
        target.mStatisticalMethodTv = Utils.findRequiredViewAsType(source, R.id.tv_statistical_method, "field 'mStatisticalMethodTv'", TextView.class);
        target.mDataContentRv = Utils.findRequiredViewAsType(source, R.id.rv_data_content, "field 'mDataContentRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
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
        FinancialDataDetailActivity target = this.target;
        // Clearing target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mPublicTimeTv = null;
        target.mPublicAgencyTv = null;
        target.mPublicFrequencyTv = null;
        target.mStatisticalMethodTv = null;
        target.mDataContentRv = null;

        // The listener captures target, so it is removed before the view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
