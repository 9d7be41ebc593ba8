/*
 * Connects HomeFragment's four view fields to views in its inflated layout and clears them again.
 * The constructor looks each id up in source and assigns the field. unbind sets the same fields to
 * null and may run only once, since a second call finds target already null and throws
 * IllegalStateException.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // The findRequired lookups fail when the id is absent from source and put the quoted field
        // name in the error; the AsType variants also check the view's class.
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mRechargePopupStub = Utils.findRequiredViewAsType(source, R.id.stub_recharge_popup, "field 'mRechargePopupStub'", ViewStub.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBarView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mRechargePopupStub = null;
    }
}
