/*
 * Connects TradeFragment to its layout with ButterKnife. It looks up seven required views by id
 * into the fragment's fields, then binds the login button both as a field and to onLoginViewClick
 * through a debounced click listener. unbind() clears those fields and removes the listener. It
 * can run only once, because the cleared target marks the binding as finished.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TradeFragment_ViewBinding implements Unbinder {
    private TradeFragment target;
    /**
     * Kept only so unbind() can remove the login button's listener; the fragment's loginBtn field
     * is nulled separately.
     */
    private View viewLoginBtn;

    @UiThread
    public TradeFragment_ViewBinding(TradeFragment target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException naming the field when the id is missing from
        // source, and a view of the wrong type fails the cast.
        target.mStatusBarView = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mStatusBarView'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.notLoginViewPager = Utils.findRequiredViewAsType(source, R.id.not_login_view_pager, "field 'notLoginViewPager'", ViewPager.class);
        target.notLoginLayout = Utils.findRequiredViewAsType(source, R.id.not_login_layout, "field 'notLoginLayout'", ConstraintLayout.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pagerIndicator'", MagicIndicator.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        View view;
        // One lookup serves both the loginBtn field and the click binding, so both refer to the
        // same view.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onLoginViewClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", AppCompatButton.class);
        this.viewLoginBtn = view;
        // Repeat clicks are dropped until the debounce resets, so a double tap reports the login
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override

            public void doClick(View v) {
                target.onLoginViewClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeFragment target = this.target;
        // Calling unbind() a second time throws instead of failing on the already nulled
        // viewLoginBtn.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mStatusBarView = null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
        target.notLoginViewPager = null;
        target.notLoginLayout = null;
        target.pagerIndicator = null;
        target.coordinatorLayout = null;
        target.loginBtn = null;

        // Removing the listener drops the anonymous class's reference to target, so the view no
        // longer holds the fragment.
        viewLoginBtn.setOnClickListener(null);
        viewLoginBtn = null;
    }
}
