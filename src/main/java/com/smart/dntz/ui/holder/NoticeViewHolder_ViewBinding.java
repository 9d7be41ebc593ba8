/*
 * Binds NoticeViewHolder's flipper field from its layout by id and type, and sets it to null in
 * unbind; calling unbind a second time throws IllegalStateException.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class NoticeViewHolder_ViewBinding implements Unbinder {
    private NoticeViewHolder target;

    @UiThread
    public NoticeViewHolder_ViewBinding(NoticeViewHolder target, View source) {
        this.target = target;

        target.mNoticeView = Utils.findRequiredViewAsType(source, R.id.view_notice, "field 'mNoticeView'", AdapterViewFlipper.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoticeView = null;
    }
}
