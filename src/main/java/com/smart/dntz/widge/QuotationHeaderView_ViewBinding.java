/*
 * Fills the six widget fields of QuotationHeaderView from its layout and clears them again, on top
 * of the fields that BasePriceView_ViewBinding handles.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import androidx.annotation.UiThread;

import com.smart.dntz.R;

public class QuotationHeaderView_ViewBinding extends BasePriceView_ViewBinding {
    private QuotationHeaderView target;

    @UiThread
    public QuotationHeaderView_ViewBinding(QuotationHeaderView target) {
        // The single-argument form searches the view's own hierarchy.
        this(target, target);
    }

    @UiThread
    public QuotationHeaderView_ViewBinding(QuotationHeaderView target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the named class; the quoted
        // field name goes into that message.
        target.ivShopName = Utils.findRequiredViewAsType(source, R.id.iv_sku_image, "field 'ivShopName'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_sku_name, "field 'tvShopName'", TextView.class);
        target.tvSkuWight = Utils.findRequiredViewAsType(source, R.id.tv_sku_wight, "field 'tvSkuWight'", TextView.class);
        target.tvequalsMonkey = Utils.findRequiredViewAsType(source, R.id.tv_sku_equals_monkey, "field 'tvequalsMonkey'", TextView.class);
        target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
        target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        QuotationHeaderView target = this.target;
        // A second unbind fails here instead of touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivShopName = null;
        target.tvShopName = null;
        target.tvSkuWight = null;
        target.tvequalsMonkey = null;
        target.tvWeightDesc = null;
        target.tvUnitPrice = null;

        // This class's fields are released first, then the base binding releases its own.
        super.unbind();
    }
}
