/*
 * Shows one SKU on the order screen: its image, name, weight, weight-unit labels and its value at
 * the latest price. bindProduct passes the price to the base class's bindPrice, stores the sku,
 * fills the sku views and computes weight times latest price. updatePriceViews overrides the base
 * price hook and recomputes that product from the stored sku each time a price reaches it. Until
 * bindProduct stores a non-null sku, only the base price views change.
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
import com.smart.dntz.R;
import com.smart.dntz.bean.SkuBean;

/**
 * 描述：下单界面--商品信息
 */

public class PlaceOrderProductView extends BasePriceView {

    private IPriceBean priceBean;
    /**
     * Read by updatePriceViews. bindProduct sets it to whatever it is given, including null, and a
     * null sku stops the value from being recomputed.
     */
    public SkuBean sku;
    //sku图片
    @BindView(R.id.iv_sku_image)
    public ImageView ivShopImage;
    //sku名称
    @BindView(R.id.tv_sku_name)
    public TextView tvShopName;
    //sku重量（数值）
    @BindView(R.id.tv_sku_wight)
    public TextView tvSkuWight;
    //相当与猴币
    @BindView(R.id.tv_sku_equals_monkey)
    public TextView tvequalsMonkey;
    //sku重量（单位）
    @BindView(R.id.tv_weight_desc)
    public TextView tvWeightDesc;
    //sku重量（单位）对应的单价名称
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;

    public PlaceOrderProductView(Context context) {
        super(context);
    }

    public PlaceOrderProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceOrderProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_palce_order_product;
    }

    public void bindProduct(IPriceBean priceBean, SkuBean sku) {
        // A null priceBean leaves the base price state as it was instead of clearing it.
        if (priceBean != null) bindPrice(priceBean);
        this.sku = sku;
        if (sku != null) {
            // Glide ties the request to this view's host lifecycle, shows the default avatar while
            // the image loads, and crops the loaded image to a circle.
            Glide.with(this).load(sku.getIconUrl())
                .placeholder(R.mipmap.icon_avatar_default)
                .circleCrop()
                .into(ivShopImage);
            tvShopName.setText(sku.getShopName());
            // toPlainString avoids scientific notation, so a weight stored as 1E+3 shows as 1000.
            tvSkuWight.setText(sku.getShopWeight().toPlainString());
            // The unit comes from the sku name. "kg" is tested before a "t" that is not part of a
            // longer word, and any other name is treated as grams.
            if(sku.getName().contains("kg")){//如果sku重量单位为kg
                tvWeightDesc.setText(R.string.sku_weight_kg);
                tvUnitPrice.setText(R.string.sku_unit_price_kg);
            }else if(sku.getName().matches("(?s).*(?<![A-Za-z])t(?![A-Za-z]).*")){
                tvWeightDesc.setText(R.string.sku_weight_t);
                tvUnitPrice.setText(R.string.sku_unit_price_t);
            }else{
                tvWeightDesc.setText(R.string.sku_weight_g);
                tvUnitPrice.setText(R.string.sku_unit_price_g);
            }
        }
        if (priceBean != null && sku != null) {
            // Formatter rounds a BigDecimal half-up with the default locale: weight 2.5 × price
            // 3.333 = 8.3325, which shows as "8.33".
            String out = String.format("%.2f", sku.getShopWeight().multiply(priceBean.getLatestPrice()));
            tvequalsMonkey.setText(out);
        }

    }


    /**
     * 透传最新价到子view
     *
     * @param priceBean
     */
    @Override
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        // super runs first so the base price views are current before the derived value is
        // recomputed with the same formula as bindProduct.
        super.updatePriceViews(priceBean);
        if (priceBean != null && sku != null) {
            String out = String.format("%.2f", sku.getShopWeight().multiply(priceBean.getLatestPrice()));
            tvequalsMonkey.setText(out);
        }
    }
}
