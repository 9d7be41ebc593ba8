/*
 * Binds the QuotationFragment status-bar spacer, tab indicator and pager from the inflated layout,
 * and clears those fields in unbind. No click listeners are attached, so unbind only nulls fields.
 * A second unbind throws because target is cleared on the first call.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.smart.dntz.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class QuotationFragment_ViewBinding implements Unbinder {
    private QuotationFragment target;

    @UiThread
    public QuotationFragment_ViewBinding(QuotationFragment target, View source) {
        this.target = target;

        // The untyped lookup is enough because the field is a plain View; the other two lookups
        // also check the view's type.
        target.mStatusBarView =Utils.findRequiredView(source, R.id.view_status_bar,  "field 'mStatusBarView'");
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final QuotationFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a repeated unbind fail with the exception above.
        this.target = null;
        target.mStatusBarView =null;
        target.mMagicIndicator = null;
        target.mViewPager = null;
    }
}
