/*
 * Connects the modify dialog's layout to its fields and clicks. The constructor finds the editor,
 * both stop views and the two text buttons in the source view, assigns them to the dialog's public
 * fields, and sends both button clicks to onViewClicked. unbind() undoes this and may be called
 * only once per binding.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.StopProfitLossSeekView;

public class HangOrderModifyDialog_ViewBinding implements Unbinder {
    private HangOrderModifyDialog target;

    /**
     * Kept so unbind() can detach the click listeners from these exact views.
     */
    private View cancelView;

    private View confirmView;

    @UiThread
    public HangOrderModifyDialog_ViewBinding(HangOrderModifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so a layout change shows up here at bind time.
        target.mHangOrderView = Utils.findRequiredViewAsType(source, R.id.view_hang_order, "field 'mHangOrderView'", HangOrderEditView.class);
        target.mStopProfitView = Utils.findRequiredViewAsType(source, R.id.view_stop_profit, "field 'mStopProfitView'", StopProfitLossSeekView.class);
        target.mStopLossView = Utils.findRequiredViewAsType(source, R.id.view_stop_loss, "field 'mStopLossView'", StopProfitLossSeekView.class);
        // One lookup serves both the field and the click listener.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelTv' and method 'onViewClicked'");
        target.mCancelTv = Utils.castView(view, R.id.tv_cancel, "field 'mCancelTv'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a quick double tap does not
        // run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'mConfirmTv' and method 'onViewClicked'");
        target.mConfirmTv = Utils.castView(view, R.id.tv_confirm, "field 'mConfirmTv'", TextView.class);
        confirmView = view;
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
        HangOrderModifyDialog target = this.target;
        // A second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mHangOrderView = null;
        target.mStopProfitView = null;
        target.mStopLossView = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;

        // Detaching the listeners drops the views' references to the dialog.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
