/*
 * Binds the three views that belong to CommodityQuotationView after the base class binds its own,
 * and clears them again on unbind. In both directions the inherited fields are handled by
 * BasePriceView_ViewBinding.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class CommodityQuotationView_ViewBinding extends BasePriceView_ViewBinding {
    private CommodityQuotationView target2;

    @UiThread
    public CommodityQuotationView_ViewBinding(CommodityQuotationView target) {
        this(target, target);
    }

    @Override
    public void unbind() {
        CommodityQuotationView target = this.target2;
        // A second unbind throws because the first one set target2 to null. This class clears its
        // own fields before super.unbind() clears the inherited ones.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;
        target.mAnimBgView = null;
        target.mNameTv = null;
        target.mMarketClosedTv = null;

        super.unbind();
    }

    @UiThread
    public CommodityQuotationView_ViewBinding(CommodityQuotationView target, View source) {
        // super binds the inherited views first. findRequiredView throws an exception naming the
        // field if an id is absent from the layout.
        super(target, source);

        this.target2 = target;

        target.mAnimBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'mAnimBgView'");
        target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
        target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    }
}
