package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;

/**
 * Latest price, change amount and change rate of one contract in the landscape quotation header.
 * The values follow price events for the contract set last.
 */
public class QuotationLandPriceView extends BasePriceView {

    public QuotationLandPriceView(Context context) {
        this(context, null);
    }

    public QuotationLandPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationLandPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_quotation_land_price;
    }

    public void setContractCode(@NonNull String contractCode) {
        bindContract(contractCode);
    }

    public void setPriceBean(@NonNull IPriceBean priceBean) {
        bindPrice(priceBean);
    }
}
