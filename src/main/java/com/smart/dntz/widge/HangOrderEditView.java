/*
 * Editor for a hang-order price and a range around it, showing the resulting upper and lower
 * prices. setupPrice must come first: it stores the decimal scale, installs input filters and
 * seeds the price from PriceManager's latest quote. setHangPrice and setHangRange write a field,
 * attach a text watcher and recompute the bounds, which then follow each edit through
 * refreshPrices. validateInput and the two getters parse the text again on every call and give
 * null for text that does not parse.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;

import com.smart.dntz.utils.DecimalInputFilter;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class HangOrderEditView extends ConstraintLayout {
    @BindView(R.id.et_hang_price)
    public EditText mHangPriceEt;
    @BindView(R.id.et_hang_range)
    public EditText mHangRangeEt;
    @BindView(R.id.tv_max_price)
    public TextView mMaxPriceTv;
    @BindView(R.id.tv_min_price)
    public TextView mMinPriceTv;

    /**
     * Number of decimal places used to round both fields and both bounds. It stays 0 until
     * setupPrice runs.
     */
    private int scale;
    public HangOrderStatementListener statementListener;

    /**
     * Each constructor calls init itself instead of chaining, so inflation still happens once per
     * instance.
     */
    public HangOrderEditView(@NonNull Context context) {
        super(context);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HangOrderEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // Inflates before binding so the annotated fields can resolve against the new children.
        inflate(getContext(), R.layout.view_hang_order_edit, this);
        ButterKnife.bind(this);
    }

    /**
     * The price must parse and differ from zero, while the range only has to parse. Only the first
     * failure shows a toast, and the method returns false.
     */
    public boolean validateInput() {
        BigDecimal hangPrice = getHangPrice();
        BigDecimal hangRange = getHangRange();

        if(hangPrice == null || hangPrice.compareTo(BigDecimal.ZERO) == 0) {
            ToastUtils.show(getResources().getString(R.string.tips_please_input_hang_price));
            return false;
        }

        if(hangRange == null) {
            ToastUtils.show(getResources().getString(R.string.tips_please_input_hang_range));
            return false;
        }

        return true;
    }

    @Nullable
    public BigDecimal getHangPrice() {
        // new BigDecimal throws on empty text, on "." and on other unparsable input; the catch
        // maps all of these to null.
        try {
            return new BigDecimal(mHangPriceEt.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Parses the range field the same way as the price field, giving null when the text does not
     * parse.
     */
    public BigDecimal getHangRange() {
        try {
            return new BigDecimal(mHangRangeEt.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    public void setupPrice(String commodityId, BigDecimal currentPrice, int scale) {
        // Stored before setHangPrice below, which rounds with it.
        this.scale = scale;
        mHangPriceEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});
        mHangRangeEt.setFilters(new InputFilter[]{new DecimalInputFilter(6, scale)});

        IPriceBean latestPriceBean = PriceManager.getInstance().getPriceBean(commodityId);
        // With no quote for the commodity, null is passed and the field shows zero at the given
        // scale, for example "0.00" at scale 2.
        setHangPrice(latestPriceBean != null ? latestPriceBean.getLatestPrice() : null);
    }

    public void setHangPrice(BigDecimal price) {
        if (price == null || price.compareTo(BigDecimal.ZERO) < 0) {
            price = BigDecimal.ZERO;
        }
        // Rounds half up, so 1.235 at scale 2 becomes 1.24. The cursor is then moved to the end of
        // the text.
        mHangPriceEt.setText(price.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        mHangPriceEt.setSelection(mHangPriceEt.getText().length());
        mHangPriceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every later edit of the price recomputes both bounds.
                refreshPrices(HangOrderEditView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // setText ran before this watcher was attached, so the bounds are refreshed here directly
        // as well.
        updateMaxMinPrice();
    }

    /**
     * Mirrors setHangPrice for the range field, including the clamping of null or negative input
     * to zero and the rounding to scale.
     */
    public void setHangRange(BigDecimal range) {
        if (range == null || range.compareTo(BigDecimal.ZERO) < 0) {
            range = BigDecimal.ZERO;
        }
        mHangRangeEt.setText(range.setScale(scale, RoundingMode.HALF_UP).toPlainString());
        mHangRangeEt.setSelection(mHangRangeEt.getText().length());
        mHangRangeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshPrices(HangOrderEditView.this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        updateMaxMinPrice();
    }

    public void setOnHangOrderStatementListener(HangOrderStatementListener statementListener) {
        this.statementListener = statementListener;
    }

    public static void refreshPrices(HangOrderEditView hangOrderEditView) {
        hangOrderEditView.updateMaxMinPrice();
    }

    /**
     * When both fields parse, max is price + range and min is price − range, so 100.5 and 2 at
     * scale 2 give 102.50 and 98.50.
     */
    private void updateMaxMinPrice() {
        BigDecimal hangPrice = getHangPrice();
        BigDecimal hangRange = getHangRange();
        if (hangPrice == null || hangRange == null) {
            // With a price but no parsable range, both bounds show the price. Without a parsable
            // price, both show "--".
            if (hangPrice != null && hangRange == null) {
                mMaxPriceTv.setText(hangPrice.setScale(scale, RoundingMode.HALF_UP).toPlainString());
                mMinPriceTv.setText(hangPrice.setScale(scale, RoundingMode.HALF_UP).toPlainString());
            } else {
                mMaxPriceTv.setText("--");
                mMinPriceTv.setText("--");
            }
        } else {
            mMaxPriceTv.setText(hangPrice.add(hangRange).setScale(scale, RoundingMode.HALF_UP).toPlainString());
            mMinPriceTv.setText(hangPrice.subtract(hangRange).setScale(scale, RoundingMode.HALF_UP).toPlainString());
        }
    }

    public interface HangOrderStatementListener {
        void onStatementConfirmed();
    }
}
