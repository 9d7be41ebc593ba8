/*
 * Assigns HtQuoListFragment's refresh layout and recycler view from the inflated layout and clears
 * both in unbind. Each lookup fails when an id is missing or the view has the wrong type. A second
 * unbind throws IllegalStateException, because the first call sets target to null.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;

public class HtQuoListFragment_ViewBinding implements Unbinder {
    private HtQuoListFragment target;

    @UiThread
    public HtQuoListFragment_ViewBinding(HtQuoListFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtQuoListFragment target = this.target;
        // target serves as the bound flag: non-null means the fields are still assigned and may be
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
