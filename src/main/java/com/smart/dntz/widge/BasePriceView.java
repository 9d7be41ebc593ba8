/*
 * An abstract price panel that inflates a layout chosen by the subclass, binds up to three
 * optional text views, and shows the latest price, change amount and change rate of one contract
 * in a color from PriceColorUtils. A contract is set with bindPrice or bindContract; in both cases
 * the price cached in PriceManager replaces the given bean when one exists. While attached, the
 * panel listens for price events and redraws only when the latest price changes. Subclasses get
 * hooks to skip updates, react to a price move and choose which fields are colored.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.utils.PriceColorUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

public abstract class BasePriceView extends ConstraintLayout {

    /**
     * A subclass layout may leave out any of these ids, so each use checks for null.
     */
    @Nullable
    @BindView(R.id.tv_latest_price)
    public TextView mLatestPriceTv;
    @Nullable
    @BindView(R.id.tv_change_amount)
    public TextView mChangeAmountTv;
    @Nullable
    @BindView(R.id.tv_change_rate)
    public TextView mChangeRateTv;

    /**
     * The bound contract and the last price held for it; priceBean stays null until a price is
     * known.
     */
    public String contractCode;
    public IPriceBean priceBean;

    public BasePriceView(Context context) {
        this(context, null);
    }

    public BasePriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init runs inside the constructor, so getLayoutResId is called before the subclass's own
     * fields are set and must not depend on them.
     */
    public BasePriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @LayoutRes
    public abstract int getLayoutResId();

    public void bindPrice(@NonNull IPriceBean priceBean) {
        contractCode = priceBean.getContractCode();
        this.priceBean = priceBean;
        refreshPriceBean();
    }

    /**
     * Drops the bean of any earlier contract; if PriceManager has no price yet, the views keep
     * their old text until an event arrives.
     */
    public void bindContract(@NonNull String contractCode) {
        this.contractCode = contractCode;
        this.priceBean = null;
        refreshPriceBean();
    }

    /**
     * Prefers the cached price and falls back to the current bean; when both are null,
     * updatePriceViews returns without changes.
     */
    private void refreshPriceBean() {
        IPriceBean price = PriceManager.getInstance().getPrice(contractCode);
        if (price != null) {
            priceBean = price;
        }
        updatePriceViews(priceBean);
    }

    public void init() {
        ViewGroup.inflate(getContext(), getLayoutResId(), this);
        ButterKnife.bind(this);
    }

    /**
     * The change rate always gets the color; the latest price and change amount get it only when
     * their hooks return true.
     */
    public void updatePriceViews(@Nullable IPriceBean priceBean) {
        if (priceBean == null) {
            return;
        }

        if (mLatestPriceTv != null) {
            mLatestPriceTv.setText(priceBean.getLatestPriceDisplay());
        }

        if (mChangeAmountTv != null) {
            mChangeAmountTv.setText(priceBean.getChangeAmountDisplay());
        }

        if (mChangeRateTv != null) {
            mChangeRateTv.setText(priceBean.getChangeRateDisplay());
        }

        int color = PriceColorUtils.getPriceColor(priceBean);

        if (mLatestPriceTv != null && isLatestPriceColored()) {
            mLatestPriceTv.setTextColor(color);
        }
        if (mChangeAmountTv != null && isChangeAmountColored()) {
            mChangeAmountTv.setTextColor(color);
        }
        if (mChangeRateTv != null) {
            mChangeRateTv.setTextColor(color);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
        // Reloading on attach picks up prices that changed while the view was detached and not
        // listening.
        refreshPriceBean();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent event) {
        if (contractCode != null && !shouldSkipUpdate() && event.getPriceBean() != null) {
            IPriceBean bean = event.getPriceBean();
            if (contractCode.equals(bean.getContractCode())) {
                // A first event with price 10 and no stored bean calls onPriceChanged(10, 0) and
                // then redraws; an event with an equal latest price replaces the bean without a
                // redraw, so a change in other fields alone does not update the views.
                if (this.priceBean == null || !bean.getLatestPrice().equals(this.priceBean.getLatestPrice())) {
                    BigDecimal newLatestPrice = bean.getLatestPrice();
                    BigDecimal oldLatestPrice = this.priceBean == null ? BigDecimal.ZERO : this.priceBean.getLatestPrice();
                    // 先触发回调，再更新数据
                    onPriceChanged(newLatestPrice, oldLatestPrice);
                    this.priceBean = bean;
                    updatePriceViews(priceBean);
                } else {
                    // 保存最新的bean
                    this.priceBean = bean;
                }
            }
        }
    }

    /**
     * A subclass returns true to ignore incoming price events entirely.
     */
    public boolean shouldSkipUpdate() {
        return false;
    }

    /**
     * Called before priceBean is replaced, so this.priceBean still holds the old price during the
     * call.
     */
    public void onPriceChanged(BigDecimal newLatestPrice, BigDecimal oldLatestPrice) {
    }


    /**
     * Hooks that let subclasses keep their own text color for the latest price or the change
     * amount.
     */
    public boolean isLatestPriceColored() {
        return true;
    }

    public boolean isChangeAmountColored() {
        return true;
    }
}
