/*
 * Estimates a value from a typed weight and the latest price of one of two contracts, silver or
 * platinum, picked with two toggles. reloadPriceBean() reads the price from PriceManager when the
 * contract changes. onPriceChange() replaces it when a PriceChangeEvent for the current contract
 * carries a new latest price. showLatestPrice() displays the price and recomputes the total, and
 * the EditText's watcher recomputes it on every edit. Silver prices are divided by 1000 both for
 * display and in the total, while platinum prices are used as they are.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.manager.PriceManager;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

public class ValuationFragment extends com.jess.arms.base.BaseFragment {

    @BindView(R.id.platinum_tv)
    public TextView platinumTv;
    @BindView(R.id.silver_tv)
    public TextView silverTv;
    @BindView(R.id.weight_et)
    public EditText weightEt;
    @BindView(R.id.price_tv)
    public TextView priceTv;
    @BindView(R.id.latest_price_tv)
    public TextView latestPriceTv;

    /**
     * Contract codes passed to PriceManager and matched against incoming price events;
     * contractCode always holds one of these two references after initData or a toggle click.
     */
    private String silverContractCode = "100200018";
    private String platinumContractCode = "100200020";
    public String contractCode;
    public IPriceBean priceBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceChangeEvent) {
        // No contract is chosen before initData runs, so events arriving earlier are ignored.
        if (contractCode == null) return;
        IPriceBean newBean = priceChangeEvent.getPriceBean();
        if (contractCode.equals(newBean.getContractCode())) {
            // BigDecimal.equals also compares scale, so 5000.0 and 5000.00 count as a change and
            // redraw the price.
            if (priceBean == null || !newBean.getLatestPrice().equals(priceBean.getLatestPrice())) {
                priceBean = newBean;
                showLatestPrice(newBean);
            }
            priceBean = newBean;
        }
    }

    @OnClick({R.id.platinum_tv, R.id.silver_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.silver_tv:
                // The chosen toggle becomes unclickable so tapping it again cannot reset the
                // weight; the other stays clickable.
                silverTv.setClickable(false);
                platinumTv.setClickable(true);
                // Clearing the weight fires the TextWatcher, so the old total disappears before
                // the new price loads.
                weightEt.setText("");
                contractCode = silverContractCode;
                silverTv.setSelected(true);
                platinumTv.setSelected(false);
                reloadPriceBean();
                break;

            case R.id.platinum_tv:
                silverTv.setClickable(true);
                platinumTv.setClickable(false);
                weightEt.setText("");
                contractCode = platinumContractCode;
                silverTv.setSelected(false);
                platinumTv.setSelected(true);
                reloadPriceBean();
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_valuation, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Silver is the default selection, and its price is loaded before the watcher is attached.
        contractCode = silverContractCode;
        reloadPriceBean();
        silverTv.setSelected(true);
        platinumTv.setSelected(false);
        silverTv.setClickable(false);
        platinumTv.setClickable(true);
        // Only onTextChanged is used, so each keystroke recomputes the total from the full current
        // text.
        weightEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updatePriceText();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void updatePriceText() {
        String calPriceText = weightEt.getText().toString();
        // An empty weight or a null priceBean falls through to the final line, which clears the
        // total.
        if (!calPriceText.isEmpty() && priceBean != null) {
            // 计算逻辑
            try {
                BigDecimal weight = new BigDecimal(calPriceText);
                // Silver example: weight 50 and latest price 5000 give 50 × (5000 / 1000) = 250,
                // shown as "250.00". Dividing by 1000 always terminates, so divide() without a
                // scale cannot throw here.
                if (contractCode == silverContractCode) {
                    BigDecimal result = weight.multiply(priceBean.getLatestPrice().divide(BigDecimal.valueOf(1000)));
                    String formattedResult = String.format("%.2f", result);
                    priceTv.setText(formattedResult);
                    return;
                } else {
                    // Platinum example: weight 2 and latest price 200.5 give 401.0, shown as
                    // "401.00". %.2f rounds a BigDecimal half-up to two decimals.
                    BigDecimal result = weight.multiply(priceBean.getLatestPrice());
                    String formattedResult = String.format("%.2f", result);
                    priceTv.setText(formattedResult);
                    return;
                }
            } catch (NumberFormatException e) {
                priceTv.setText("Invalid input");
                return;
            }
        }
        // An empty weight or a missing price clears the result.
        priceTv.setText("");
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    public void reloadPriceBean() {
        IPriceBean newBean = PriceManager.getInstance().getPrice(contractCode);
        // When PriceManager has no price for this code, the bean and the shown price are cleared.
        priceBean = newBean;
        // The null check on latestPriceTv covers a call made before the views are bound;
        // showLatestPrice then returns early on a null bean.
        if (newBean == null && latestPriceTv != null) {
            latestPriceTv.setText("");
        }
        showLatestPrice(priceBean);
    }

    public void showLatestPrice(@Nullable IPriceBean priceBean) {
        if (priceBean == null)
            return;
        // Price events can arrive while the views are not bound, and the method returns before
        // touching them.
        if (latestPriceTv == null) {
            return;
        }
        // Silver example: a latest price of 5123.4 is shown as 5.1234, because toPlainString
        // avoids exponent notation. Platinum uses the bean's own display string.
        if (contractCode == silverContractCode) {
            latestPriceTv.setText(priceBean.getLatestPrice().divide(BigDecimal.valueOf(1000)).toPlainString());
        } else {
            latestPriceTv.setText(priceBean.getLatestPriceDisplay());
        }

        // A new price also updates the total for the weight already entered.
        updatePriceText();
    }
}
