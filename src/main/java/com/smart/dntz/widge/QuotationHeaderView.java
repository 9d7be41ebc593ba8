/*
 * Shows a header for one item: its icon, name and weight from a SkuBean, unit labels picked from
 * the item's name, and the item's value computed as weight times the latest price. setSkuInfo and
 * updatePriceViews each keep their input, in sku and in bean. Each fills the value text only when
 * the other has already supplied its part, so the two calls can come in either order. The layout
 * id and the shared price handling come from BasePriceView.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.IPriceBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.smart.dntz.R;
import com.smart.dntz.bean.SkuBean;

import java.math.BigDecimal;

/**
 * 列表头部Header控件
 */
public class QuotationHeaderView extends BasePriceView {
    @BindView(R.id.iv_sku_image)
    public ImageView ivShopName;

    @BindView(R.id.tv_sku_name)
    public TextView tvShopName;

    @BindView(R.id.tv_sku_wight)
    public TextView tvSkuWight;

    @BindView(R.id.tv_sku_equals_monkey)
    public TextView tvequalsMonkey;

    @BindView(R.id.tv_weight_desc)
    public TextView tvWeightDesc;

    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;

    /**
     * Null until setSkuInfo runs; updatePriceViews skips the value text while it is null.
     */
    @Nullable
    private SkuBean sku;
    /**
     * Last non-null price bean, kept so setSkuInfo can compute the value when the price arrived
     * first.
     */
    private IPriceBean bean;


    public QuotationHeaderView(Context context) {
        this(context, null);
    }

    public QuotationHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_header;
    }

    @Override
    public boolean isLatestPriceColored() {
        return false;
    }

    @Override
    public void updatePriceViews(@Nullable IPriceBean bean) {
        super.updatePriceViews(bean);
        // A null bean still goes to the base class but leaves the stored bean and the value text
        // unchanged.
        if (null != bean) {
            this.bean = bean;
            if (sku == null)
                return;

            BigDecimal shopWeight = sku.getShopWeight();
            BigDecimal latestPrice = bean.getLatestPrice();
            // Formatting a BigDecimal with %.2f rounds half up and uses the default locale's
            // decimal separator; weight 1.5 times price 3.333 is 4.9995, shown as 5.00.
            String eqMonkey = String.format("%.2f", shopWeight.multiply(latestPrice));
            tvequalsMonkey.setText(eqMonkey);
        }

    }

    public void resetPrice() {
        // Only the latest-price view inherited from the base class is reset; the value text keeps
        // its last number.
        mLatestPriceTv.setText(R.string.default_amount_text);
    }

    public void setSkuInfo(SkuBean shopInfo) {
        this.sku = shopInfo;
        // Loads the icon centre-cropped with rounded corners, showing the default avatar until the
        // image arrives.
        Glide.with(this)
                .load(shopInfo.getIconUrl())
                .placeholder(R.mipmap.icon_avatar_default)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(getResources().getDimensionPixelSize(R.dimen.normal_corner_radius))))
                .into(ivShopName);
        tvShopName.setText(shopInfo.getShopName());
        BigDecimal shopWeight = shopInfo.getShopWeight();
        tvSkuWight.setText(shopWeight.toPlainString());
        // The checks run in this order, so a name containing both "kg" and "t" gets the kilogram
        // labels, and a name with neither falls through to grams.
        if (shopInfo.getName().contains("kg")) {
            tvWeightDesc.setText(R.string.sku_weight_kg);
            tvUnitPrice.setText(R.string.sku_unit_price_kg);
        } else if (shopInfo.getName().contains("t")) {
            tvWeightDesc.setText(R.string.sku_weight_t);
            tvUnitPrice.setText(R.string.sku_unit_price_t);
        } else {
            tvWeightDesc.setText(R.string.sku_weight_g);
            tvUnitPrice.setText(R.string.sku_unit_price_g);
        }

        // Same product as in updatePriceViews, computed here when the price arrived before the
        // item.
        if (bean != null) {
            String eqMonkey = String.format("%.2f", shopWeight.multiply(bean.getLatestPrice()));
            tvequalsMonkey.setText(eqMonkey);
        }
    }

}
