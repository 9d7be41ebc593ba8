/*
 * Links the fragment's view fields to views in the inflated layout by id and sends clicks on
 * iv_full_screen to onViewClicked; unbind undoes both. Each lookup throws at bind time if the view
 * is missing or of the wrong type.
 */
package com.smart.dntz.ui.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.google.android.material.tabs.TabLayout;
import com.smart.dntz.R;

public class BaseQuotationDetailFragment_ViewBinding implements Unbinder {
    private BaseQuotationDetailFragment target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View fullScreenView;

    @UiThread
    public BaseQuotationDetailFragment_ViewBinding(final BaseQuotationDetailFragment target, View source) {
        this.target = target;

        View view;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mChartDataTv = Utils.findRequiredViewAsType(source, R.id.tv_chart_data, "field 'mChartDataTv'", TextView.class);
        target.mLoadingFl = Utils.findRequiredViewAsType(source, R.id.fl_loading, "field 'mLoadingFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'mFullScreenIv' and method 'onViewClicked'");
        target.mFullScreenIv = Utils.castView(view, R.id.iv_full_screen, "field 'mFullScreenIv'", TextView.class);
        fullScreenView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap starts the
        // full-screen page only once.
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
        BaseQuotationDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mChartDataTv = null;
        target.mLoadingFl = null;
        target.mFullScreenIv = null;

        fullScreenView.setOnClickListener(null);
        fullScreenView = null;
    }
}
