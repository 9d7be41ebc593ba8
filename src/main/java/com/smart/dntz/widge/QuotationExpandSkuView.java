/*
 * Row for one SKU under an expanded commodity in the market list. It inflates its own layout and
 * binds its views when constructed. bindSku stores the sku and contract code, shows the name, the
 * weight with a unit taken from the sku name, and a sale price of weight times latest price. While
 * attached to a window the view is registered with EventBus, and onPriceChange recomputes the
 * price for events matching its contract code. onPriceChange dereferences contractCode and sku, so
 * bindSku must have been called before a price event reaches an attached row.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.bean.SkuBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

/**
 * 描述：行情--商品展开后对应的Sku母类
 */

public class QuotationExpandSkuView extends ConstraintLayout {

    //商品代码(平台)
    private String contractCode;
    //sku名称
    @BindView(R.id.tv_sku_name)
    public TextView tvShopName;
    //sku重量
    @BindView(R.id.tv_sku_wight)
    public TextView tvSkuWight;
    //售价
    @BindView(R.id.tv_sku_equals_monkey)
    public TextView tvequalsMonkey;

    /**
     * Set only by bindSku. bindSku reads it without a null check, so a null sku fails there.
     */
    @Nullable
    private SkuBean sku;

    private IPriceBean priceBean;
    public QuotationExpandSkuView(Context context) {
        // All constructors end in the three-argument one, so every path runs init.
        this(context,null);
    }

    public QuotationExpandSkuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationExpandSkuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layout is inflated into this view first, because ButterKnife.bind can only find the
        // ids once they exist as children.
        ViewGroup.inflate(getContext(), R.layout.view_quotation_expand_sku, this);
        ButterKnife.bind(this);
    }

    public void bindSku(SkuBean sku,String contractCode,IPriceBean priceBean){
        this.sku = sku;
        this.contractCode = contractCode;
        tvShopName.setText(sku.getShopName());
        // The unit comes from the sku name: "kg" first, then any "t" anywhere in the name,
        // otherwise grams; for example "500g" shows 克.
        if(sku.getName().contains("kg")){//如果sku重量单位为kg
            tvSkuWight.setText("重量:" + sku.getShopWeight().toPlainString() +"千克" );
        }else if(sku.getName().contains("t")){
            tvSkuWight.setText("重量:" + sku.getShopWeight().toPlainString() +"吨" );
        }else{
            tvSkuWight.setText("重量:" + sku.getShopWeight().toPlainString() +"克" );
        }
        if (priceBean != null){
            // toPlainString does not round, so the result keeps the combined scale: 2.5 × 3.333
            // shows as ¥8.3325.
            tvequalsMonkey.setText("售价:" + "¥" +  sku.getShopWeight().multiply(priceBean.getLatestPrice()).toPlainString());
        }


    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is tied to attachment, and the unregister in onDetachedFromWindow pairs
        // with it, so a row off the window gets no updates and is not held by the bus.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        IPriceBean bean = event.getPriceBean();
        if (bean != null) {
            priceBean = bean;
            // Events for other contracts are ignored; a null contractCode throws here.
            if (contractCode.equals(bean.getContractCode())) {
               // Same formula as bindSku, applied to the event's latest price.
               tvequalsMonkey.setText("售价:" + "¥" +  sku.getShopWeight().multiply(bean.getLatestPrice()).toPlainString());
            }
        }
    }


}
