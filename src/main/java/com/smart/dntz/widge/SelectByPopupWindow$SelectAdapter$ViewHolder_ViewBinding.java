/*
 * Sets the text field of SelectByPopupWindow's list-row holder from the row view and nulls it on
 * unbind.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class SelectByPopupWindow$SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectByPopupWindow.SelectAdapter.ViewHolder target;

    @UiThread
    public SelectByPopupWindow$SelectAdapter$ViewHolder_ViewBinding(SelectByPopupWindow.SelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Throws if the row layout has no tv_text view or that view is not a TextView.
        target.mTextTv = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTextTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectByPopupWindow.SelectAdapter.ViewHolder target = this.target;
        // Unbinding twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextTv = null;
    }
}
