/*
 * Binds FinDataDetailActivity's annotated fields to views found by id under a root view, wires the
 * back button to onViewClicked, and undoes all of it in unbind. The one-argument constructor uses
 * the window's decor view as the root, so the content layout must already be set when it runs.
 * unbind may be called at most once per binding.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class FinDataDetailActivity_ViewBinding implements Unbinder {
    private FinDataDetailActivity target;

    /**
     * Kept so that unbind can detach the click listener from the same view later.
     */
    private View backView;

    @UiThread
    public FinDataDetailActivity_ViewBinding(FinDataDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FinDataDetailActivity_ViewBinding(final FinDataDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // text names the field in that error.
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleTv'", TextView.class);
        target.mActualValueTv = Utils.findRequiredViewAsType(source, R.id.tv_actual_value, "field 'mActualValueTv'", TextView.class);
        target.mCategoryNameTv = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'mCategoryNameTv'", TextView.class);
        target.mPreviousIv = Utils.findRequiredViewAsType(source, R.id.iv_previous, "field 'mPreviousIv'", ImageView.class);
        target.mPreviousTv = Utils.findRequiredViewAsType(source, R.id.tv_previous, "field 'mPreviousTv'", TextView.class);
        target.mPreviousValueTv = Utils.findRequiredViewAsType(source, R.id.tv_previous_value, "field 'mPreviousValueTv'", TextView.class);
        target.mPredictiveIv = Utils.findRequiredViewAsType(source, R.id.iv_predictive, "field 'mPredictiveIv'", ImageView.class);
        target.mPredictiveTv = Utils.findRequiredViewAsType(source, R.id.tv_predictive, "field 'mPredictiveTv'", TextView.class);
        target.mPredictiveValueTv = Utils.findRequiredViewAsType(source, R.id.tv_predictive_value, "field 'mPredictiveValueTv'", TextView.class);
        target.mOtherValueTv = Utils.findRequiredViewAsType(source, R.id.tv_other_value, "field 'mOtherValueTv'", TextView.class);
        target.mNextTimeTv = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'mNextTimeTv'", TextView.class);
        target.mDataContentRv = Utils.findRequiredViewAsType(source, R.id.rv_data_content, "field 'mDataContentRv'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the main
        // thread has handled the first, so a double tap calls onViewClicked once.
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
        FinDataDetailActivity target = this.target;
        // Clearing target first makes a second unbind fail fast with this exception instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields stops the activity from holding on to views after the binding is
        // released.
        target.mTitleTv = null;
        target.mActualValueTv = null;
        target.mCategoryNameTv = null;
        target.mPreviousIv = null;
        target.mPreviousTv = null;
        target.mPreviousValueTv = null;
        target.mPredictiveIv = null;
        target.mPredictiveTv = null;
        target.mPredictiveValueTv = null;
        target.mOtherValueTv = null;
        target.mNextTimeTv = null;
        target.mDataContentRv = null;

        // The listener captures target, so it is removed before backView is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
}
