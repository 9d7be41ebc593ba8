/*
 * Connects AboutUsActivity to its inflated layout. The constructor looks up two TextViews and six
 * clickable views, stores the text views straight into the activity's public fields, and gives
 * each clickable view a debouncing listener that forwards to the single onViewClicked handler. The
 * clickable views are also kept in fields so that unbind can detach their listeners and drop every
 * reference; after unbind, the activity's bound fields are null.
 */
package com.smart.dntz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private AboutUsActivity activity;
    private View backView;
    private View softwareRatingView;
    private View userAgreementView;
    private View privacyPolicyView;
    private View disclaimerView;
    private View logoView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity aboutUsActivity) {
        // With no explicit root, lookups search the activity's whole window decor view, so the
        // content layout must already be set.
        this(aboutUsActivity, aboutUsActivity.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity aboutUsActivity, View view) {
        this.activity = aboutUsActivity;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or of
        // another type, so a layout change that drops one of these ids breaks the screen at bind
        // time rather than later.
        aboutUsActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        aboutUsActivity.copyRightNameTv = Utils.findRequiredViewAsType(view, R.id.copyright_name_tv, "field 'copyRightNameTv'", TextView.class);
        View target = Utils.findRequiredView(view, R.id.iv_back, "method 'onViewClicked'");
        this.backView = target;
        // Every listener forwards the clicked view itself, so onViewClicked tells the six sources
        // apart only by view id.
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
        target = Utils.findRequiredView(view, R.id.rl_software_rating, "method 'onViewClicked'");
        this.softwareRatingView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
        target = Utils.findRequiredView(view, R.id.rl_user_agreement, "method 'onViewClicked'");
        this.userAgreementView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
        target = Utils.findRequiredView(view, R.id.rl_privacy_policy, "method 'onViewClicked'");
        this.privacyPolicyView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
        target = Utils.findRequiredView(view, R.id.rl_disclaimer, "method 'onViewClicked'");
        this.disclaimerView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
        target = Utils.findRequiredView(view, R.id.iv_logo, "method 'onViewClicked'");
        this.logoView = target;
        target.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                aboutUsActivity.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity aboutUsActivity = this.activity;
        if (aboutUsActivity != null) {
            this.activity = null;
            aboutUsActivity.tvTitle = null;
            aboutUsActivity.copyRightNameTv = null;
            // Listeners are removed so the views no longer hold anonymous classes that capture the
            // activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.softwareRatingView.setOnClickListener(null);
            this.softwareRatingView = null;
            this.userAgreementView.setOnClickListener(null);
            this.userAgreementView = null;
            this.privacyPolicyView.setOnClickListener(null);
            this.privacyPolicyView = null;
            this.disclaimerView.setOnClickListener(null);
            this.disclaimerView = null;
            this.logoView.setOnClickListener(null);
            this.logoView = null;
            return;
        }
        // Reached only when unbind runs a second time, because the first call already cleared the
        // activity field.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
