/*
 * Binds views from a QuoSubscribeListFragment layout to the fragment's fields and sends clicks on
 * the change-rate layout to the fragment's onViewClicked. The constructor looks up each view by id
 * in the given source view and assigns it. unbind later clears those fields and the click
 * listener. unbind works once per binding: the first call nulls target, so a second call throws
 * IllegalStateException.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;

public class QuoSubscribeListFragment_ViewBinding implements Unbinder {
    private QuoSubscribeListFragment target;
    /**
     * Kept so that unbind can remove the listener from the same view it was attached to.
     */
    private View viewChangeRateLayout;

    @UiThread
    public QuoSubscribeListFragment_ViewBinding(final QuoSubscribeListFragment target, View source) {
        this.target = target;
        // Each lookup fails if the id is missing from the source view or the view has another
        // type; the quoted text names the field in that error.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.expandableQuoListView = Utils.findRequiredViewAsType(source, R.id.expand_quo_list, "field 'expandableQuoListView'", ExpandableListView.class);
        target.rateUpIv = Utils.findRequiredViewAsType(source, R.id.rate_up_iv, "field 'rateUpIv'", ImageView.class);
        target.rateDownIv = Utils.findRequiredViewAsType(source, R.id.rate_down_iv, "field 'rateDownIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.change_rate_layout, "method 'onViewClicked'");
        viewChangeRateLayout = view;
        // The debouncing listener drops repeat clicks that arrive before the current one has been
        // handled, so a quick double tap does not run onViewClicked twice.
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
        final QuoSubscribeListFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the fields is what makes a repeated unbind reach the exception
        // above.
        this.target = null;
        target.mRefreshLayout=null;
        target.expandableQuoListView=null;
        target.rateUpIv=null;
        target.rateDownIv=null;
        // Removing the listener drops the anonymous listener's reference to the fragment, which it
        // captured as final target.
        viewChangeRateLayout.setOnClickListener(null);
        viewChangeRateLayout = null;
    }
}
