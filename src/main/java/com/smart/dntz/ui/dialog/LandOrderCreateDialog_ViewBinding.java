/*
 * Binds the landing-order dialog's two percent labels and gives the buy-rise, buy-fall and
 * pending-order areas click listeners that all call onViewClicked, which tells them apart by view
 * id. unbind() clears the fields, removes the three listeners and throws if called twice.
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

public class LandOrderCreateDialog_ViewBinding implements Unbinder {
    private LandOrderCreateDialog target;

    /**
     * Each click target is kept so unbind() can remove its listener from the same view.
     */
    private View buyRiseView;

    private View buyFallView;

    private View pendingOrderView;

    @UiThread
    public LandOrderCreateDialog_ViewBinding(LandOrderCreateDialog target, View source) {
        this.target = target;

        View view;
        // Both labels must be TextViews with these ids; otherwise binding throws at construction
        // time.
        target.mBuyRisePercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_rise_percent, "field 'mBuyRisePercentTv'", TextView.class);
        target.mBuyFallPercentTv = Utils.findRequiredViewAsType(source, R.id.tv_buy_fall_percent, "field 'mBuyFallPercentTv'", TextView.class);
        // The two row views are bound only for clicks; the dialog keeps no field for them.
        view = Utils.findRequiredView(source, R.id.rl_buy_rise, "method 'onViewClicked'");
        buyRiseView = view;
        // Debouncing drops rapid repeated taps, so one quick double tap posts only one order
        // event.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_buy_fall, "method 'onViewClicked'");
        buyFallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pending_order, "method 'onViewClicked'");
        pendingOrderView = view;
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
        LandOrderCreateDialog target = this.target;
        // A second call throws instead of clearing already cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBuyRisePercentTv = null;
        target.mBuyFallPercentTv = null;

        // Removing the listeners drops the views' references to the dialog, so no event can be
        // posted after unbind.
        buyRiseView.setOnClickListener(null);
        buyRiseView = null;
        buyFallView.setOnClickListener(null);
        buyFallView = null;
        pendingOrderView.setOnClickListener(null);
        pendingOrderView = null;
    }
}
