/*
 * Connects GainSquareOrderView's annotated fields and its click method to the children of its
 * layout, and disconnects them again. The constructor finds each required child by id under source
 * and assigns the display ones to the matching fields. For the four clickable ids it installs a
 * debouncing listener that forwards to onViewClicked, which then tells the ids apart. unbind
 * clears every field and listener it set, and throws if called a second time.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class GainSquareOrderView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null to detect a repeated call.
     */
    private GainSquareOrderView target;

    /**
     * The clickable views are kept only so unbind can remove their listeners; to_buy and quotation
     * have no field in the target.
     */
    private View headPortraitView;
    private View userNameView;
    private View toBuyView;
    private View quotationView;

    /**
     * Uses the target as its own search root, which fits because the layout is inflated into the
     * view itself.
     */
    @UiThread
    public GainSquareOrderView_ViewBinding(GainSquareOrderView target) {
        this(target, target);
    }

    @UiThread
    public GainSquareOrderView_ViewBinding(final GainSquareOrderView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent, with the description naming the field and
        // method, instead of leaving a null field.
        view = Utils.findRequiredView(source, R.id.head_portrait_iv, "field 'headPortrait' and method 'onViewClicked'");
        target.headPortrait = Utils.castView(view, R.id.head_portrait_iv, "field 'headPortrait'", ImageView.class);
        headPortraitView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, which
        // hands the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_name_tv, "field 'userName' and method 'onViewClicked'");
        target.userName = Utils.castView(view, R.id.user_name_tv, "field 'userName'", TextView.class);
        userNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The display-only views are found and cast in one step and get no listener.
        target.userLeaveTv = Utils.findRequiredViewAsType(source, R.id.user_leave_tv, "field 'userLeaveTv'", TextView.class);
        target.deal = Utils.findRequiredViewAsType(source, R.id.deal_tv, "field 'deal'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.earnings = Utils.findRequiredViewAsType(source, R.id.earnings_tv, "field 'earnings'", TextView.class);
        target.commodityAndSkuNameTv = Utils.findRequiredViewAsType(source, R.id.commodity_and_sku_name_tv, "field 'commodityAndSkuNameTv'", TextView.class);
        target.priceAndNumberTv = Utils.findRequiredViewAsType(source, R.id.price_and_number_tv, "field 'priceAndNumberTv'", TextView.class);
        target.allOrderMonkeyTv = Utils.findRequiredViewAsType(source, R.id.all_order_monkey_tv, "field 'allOrderMonkeyTv'", TextView.class);
        target.userHeaderCls = Utils.findRequiredViewAsType(source, R.id.user_header_cls, "field 'userHeaderCls'", ConstraintLayout.class);
        target.earningsRateTv = Utils.findRequiredViewAsType(source, R.id.earnings_rate_tv, "field 'earningsRateTv'", TextView.class);
        target.elapsedTimeTv = Utils.findRequiredViewAsType(source, R.id.elapsed_time_tv, "field 'elapsedTimeTv'", TextView.class);
        // to_buy and quotation are bound only for clicks, so the description mentions the method
        // alone.
        view = Utils.findRequiredView(source, R.id.to_buy_tv, "method 'onViewClicked'");
        toBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.quotation_tv, "method 'onViewClicked'");
        quotationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target and nulls it before clearing, so a second call throws instead of
        // touching cleared fields.
        GainSquareOrderView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.headPortrait = null;
        target.userName = null;
        target.userLeaveTv = null;
        target.deal = null;
        target.timeTv = null;
        target.earnings = null;
        target.commodityAndSkuNameTv = null;
        target.priceAndNumberTv = null;
        target.allOrderMonkeyTv = null;
        target.userHeaderCls = null;
        target.earningsRateTv = null;
        target.elapsedTimeTv = null;

        // Each listener is removed before its reference is dropped, so the views no longer reach
        // the target through the anonymous listener.
        headPortraitView.setOnClickListener(null);
        this.headPortraitView = null;
        userNameView.setOnClickListener(null);
        this.userNameView = null;
        toBuyView.setOnClickListener(null);
        this.toBuyView = null;
        quotationView.setOnClickListener(null);
        this.quotationView = null;
    }
}
