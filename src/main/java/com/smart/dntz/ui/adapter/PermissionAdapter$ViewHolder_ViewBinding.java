/*
 * Fills and clears the three view fields of PermissionAdapter.ViewHolder. The constructor looks up
 * each required view in the row and stores it on the holder, and unbind nulls the fields again.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name plus
 * "_ViewBinding".
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class PermissionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PermissionAdapter.ViewHolder target;

    @UiThread
    public PermissionAdapter$ViewHolder_ViewBinding(PermissionAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the quoted field, when the id is missing from the
        // row or the view has another type.
        target.mPermissionIv = Utils.findRequiredViewAsType(source, R.id.iv_permission, "field 'mPermissionIv'", ImageView.class);
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mDescribeTv = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'mDescribeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PermissionAdapter.ViewHolder target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPermissionIv = null;
        target.mNameTv = null;
        target.mDescribeTv = null;
    }
}
