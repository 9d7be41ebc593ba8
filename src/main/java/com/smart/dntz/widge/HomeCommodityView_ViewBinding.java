/*
 * Connects the views declared in HomeCommodityView to their layout ids using ButterKnife, after
 * the base class has bound the shared price views. unbind clears those references again, and it
 * may run only once per binding.
 */
package com.smart.dntz.widge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.smart.dntz.R;

public class HomeCommodityView_ViewBinding extends BasePriceView_ViewBinding {
  private HomeCommodityView target;

  @UiThread
  public HomeCommodityView_ViewBinding(HomeCommodityView target) {
    // The view is its own root, so it serves as both the target and the view tree searched for
    // ids.
    this(target, target);
  }

  @UiThread
  public HomeCommodityView_ViewBinding(HomeCommodityView target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView fails if the id is absent from the inflated layout. The quoted field name
    // goes into that failure message.
    target.mAnimBgView = Utils.findRequiredView(source, R.id.anim_bg_view, "field 'mAnimBgView'");
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTv'", TextView.class);
    target.mQuotationIv = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'mQuotationIv'", ImageView.class);
    target.mMarketClosedTv = Utils.findRequiredViewAsType(source, R.id.tv_market_closed, "field 'mMarketClosedTv'", TextView.class);
    target.mContainerCsl = Utils.findRequiredViewAsType(source, R.id.csl_container, "field 'mContainerCsl'", ConstraintLayout.class);
    target.ivCommodityPicture = Utils.findRequiredViewAsType(source, R.id.iv_commodity_picture, "field 'ivCommodityPicture'", ImageView.class);
    target.hotIv = Utils.findRequiredViewAsType(source, R.id.hot_iv, "field 'hotIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCommodityView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAnimBgView = null;
    target.mNameTv = null;
    target.mQuotationIv = null;
    target.mMarketClosedTv = null;
    target.mContainerCsl = null;
    target.ivCommodityPicture = null;
    target.hotIv = null;

    // The subclass fields are cleared before the base class clears the shared price views.
    super.unbind();
  }
}
