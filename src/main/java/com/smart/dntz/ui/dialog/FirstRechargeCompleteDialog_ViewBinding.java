/*
 * Connects a FirstRechargeCompleteDialog to its layout. It fills mIntegralTv and sends make-money
 * clicks to onViewClicked through a debouncing listener. unbind must come after binding and may
 * run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class FirstRechargeCompleteDialog_ViewBinding implements Unbinder {
    private FirstRechargeCompleteDialog target;

    private View makeMoneyView;

    @UiThread
    public FirstRechargeCompleteDialog_ViewBinding(final FirstRechargeCompleteDialog target,
            View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a TextView.
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_make_money, "method 'onViewClicked'");
        makeMoneyView = view;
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
        // A second call throws. The local copy is needed because this.target is nulled before the
        // dialog's field is cleared.
        FirstRechargeCompleteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIntegralTv = null;
        makeMoneyView.setOnClickListener(null);
        makeMoneyView = null;
    }
}
