/*
 * Fills the eight widget fields of QuotationProductView from its layout and clears them again, on
 * top of the fields that BasePriceView_ViewBinding handles.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class QuotationProductView_ViewBinding extends BasePriceView_ViewBinding {
    private QuotationProductView target;

    @UiThread
    public QuotationProductView_ViewBinding(QuotationProductView target) {
        // The single-argument form searches the view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public QuotationProductView_ViewBinding(QuotationProductView target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws when the id is absent or the view is of another class; the quoted
        // field name goes into the message.
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.latestPriceTv = Utils.findRequiredViewAsType(source, R.id.tv_latest_price, "field 'latestPriceTv'", TextView.class);
        target.changeAmountTv = Utils.findRequiredViewAsType(source, R.id.tv_change_amount, "field 'changeAmountTv'", TextView.class);
        target.changeRateTv = Utils.findRequiredViewAsType(source, R.id.tv_change_rate, "field 'changeRateTv'", TextView.class);
        target.noTradeIv = Utils.findRequiredViewAsType(source, R.id.no_trade_tv, "field 'noTradeIv'", TextView.class);
        target.couponIv = Utils.findRequiredViewAsType(source, R.id.coupon_tv, "field 'couponIv'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ConstraintLayout.class);
        // animBgView is a plain View, so this lookup checks only that the id exists.
        target.animBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'animBgView'");
    }

    @Override
    public void unbind() {
        QuotationProductView target = this.target;
        // A second unbind throws here instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTv = null;
        target.latestPriceTv = null;
        target.changeAmountTv = null;
        target.changeRateTv = null;
        target.noTradeIv = null;
        target.couponIv = null;
        target.rootView = null;
        target.animBgView = null;

        // This class's fields are cleared first, and the base binding's fields last.
        super.unbind();
    }
}
