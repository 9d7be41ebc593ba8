/*
 * Connects a CreateOrderSuccessDialog to its inflated layout. The constructor looks up seven views
 * and stores them in the dialog's public fields. It then attaches one debouncing click listener
 * per button, each forwarding to onViewClicked, which tells the buttons apart by id. unbind
 * reverses both steps by nulling the dialog's fields and the listeners, and may run only once.
 */
package com.smart.dntz.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class CreateOrderSuccessDialog_ViewBinding implements Unbinder {
    private CreateOrderSuccessDialog target;

    /**
     * These button views are kept only so unbind can detach their listeners.
     */
    private View pointsMallView;
    private View integralLevelRuleView;
    private View checkOrderView;
    private View continueToOrderView;

    @UiThread
    public CreateOrderSuccessDialog_ViewBinding(final CreateOrderSuccessDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing and names the field in its message. The AsType
        // variant also fails when the view is not of the given class.
        target.mExpProgressView = Utils.findRequiredView(source, R.id.view_exp_progress, "field 'mExpProgressView'");
        target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatarIv'", ImageView.class);
        target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mLevelTv'", TextView.class);
        target.mGrowthValueTv = Utils.findRequiredViewAsType(source, R.id.tv_growth_value, "field 'mGrowthValueTv'", TextView.class);
        target.mIntegralTv = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mIntegralTv'", TextView.class);
        target.mExpGainTv = Utils.findRequiredViewAsType(source, R.id.tv_exp_gain, "field 'mExpGainTv'", TextView.class);
        target.mIntegralGainTv = Utils.findRequiredViewAsType(source, R.id.tv_integral_gain, "field 'mIntegralGainTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_points_mall, "method 'onViewClicked'");
        pointsMallView = view;
        // The debouncing listener drops a repeat click that arrives before the next main-thread
        // frame, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_integral_level_rule, "method 'onViewClicked'");
        integralLevelRuleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_order, "method 'onViewClicked'");
        checkOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_continue_to_order, "method 'onViewClicked'");
        continueToOrderView = view;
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
        // A local copy lets the fields be cleared after this.target is nulled; calling unbind
        // again throws.
        CreateOrderSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and listeners drops the references between the dialog and its views,
        // so neither keeps the other alive.
        target.mExpProgressView = null;
        target.mAvatarIv = null;
        target.mLevelTv = null;
        target.mGrowthValueTv = null;
        target.mIntegralTv = null;
        target.mExpGainTv = null;
        target.mIntegralGainTv = null;
        pointsMallView.setOnClickListener(null);
        pointsMallView = null;
        integralLevelRuleView.setOnClickListener(null);
        integralLevelRuleView = null;
        checkOrderView.setOnClickListener(null);
        checkOrderView = null;
        continueToOrderView.setOnClickListener(null);
        continueToOrderView = null;
    }
}
