/*
 * Shows four price lines (highest, lowest, today's open and previous close), each as a string
 * resource filled with one price text. bindPrice takes the texts from a price bean and also stores
 * the opening price under the contract code. showDefaultPrices puts the default amount text in all
 * four instead. The four TextViews are looked up once, when the view is built.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;

/**
 * 报价中显示价格信息View
 */

public class QuotationPriceInfoView extends ConstraintLayout {

    private TextView highestPriceTv;
    private TextView lowestPriceTv;
    private TextView todayPriceTv;
    private TextView prePriceTv;

    public QuotationPriceInfoView(Context context) {
        this(context, null);
    }

    public QuotationPriceInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuotationPriceInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once from the constructor chain, so the text views exist before any bind call.
        init();
    }

    private void init() {

        // Inflating with this as the root attaches the layout's views to this view, which is what
        // the lookups below search.
        View view = inflate(getContext(), R.layout.view_quotation_price_info, this);

        highestPriceTv = view.findViewById(R.id.tv_highest_price);
        lowestPriceTv = view.findViewById(R.id.tv_lowest_price);
        todayPriceTv = view.findViewById(R.id.tv_today_price);
        prePriceTv = view.findViewById(R.id.tv_pre_price);
    }

    /**
     * 绑定价格信息
     */
    public void bindPrice(IPriceBean bean) {
        // A null bean leaves the current texts and the stored opening price untouched.
        if (null == bean) {
            return;
        }

        setPriceTexts(bean.getHighestPriceDisplay(),
                bean.getLowestPriceDisplay(),
                bean.getOpenPriceDisplay(),
                bean.getPreClosePriceDisplay());

        /**
         * 记录今开盘价格
         */
        SpUtils.putString(bean.getContractCode(), bean.getOpenPriceDisplay());
    }

    /**
     * 显示默认价格文本
     */
    public void showDefaultPrices() {
        String defaultText = getResources().getString(R.string.default_amount_text);
        // The same placeholder goes into all four slots.
        setPriceTexts(defaultText, defaultText, defaultText, defaultText);
    }

    /**
     * 设置显示的价格文本
     */
    public void setPriceTexts(String highestPrice, String lowestPrice, String todayPrice, String prePrice) {

        // Each resource takes the price text as its single format argument.
        highestPriceTv.setText(getResources().getString(R.string.highest_price, highestPrice));
        lowestPriceTv.setText(getResources().getString(R.string.lowest_price, lowestPrice));
        todayPriceTv.setText(getResources().getString(R.string.today_price, todayPrice));
        prePriceTv.setText(getResources().getString(R.string.pre_price, prePrice));
    }
}
