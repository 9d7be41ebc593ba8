/*
 * Shows recovery prices for two fixed contract codes, one for silver and one for platinum. Two
 * tabs choose which code's latest price fills the price text, and a horizontal snapping list shows
 * the products that match either code. The chosen code is held in selectedCode, and tab clicks
 * swap it and call loadCurrentPrice to read PriceManager's price. Live updates arrive through
 * EventBus on the main thread and are shown only when they match selectedCode and change the
 * latest price. The holder registers itself on the default bus when it is built, so its owner must
 * call unregisterBus when done with it.
 */
package com.smart.dntz.ui.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.chart.util.ScreenUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.CommodityPriceAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.event.PriceChangeEvent;

/**
 * 回收
 */

public class RecoveryPriceViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.silver_tv)
    public TextView silverTv;
    @BindView(R.id.platinum_tv)
    public TextView platinumTv;
    @BindView(R.id.latest_price_tv)
    public TextView latestPriceTv;
    /**
     * Last price shown or received for selectedCode; onPriceChange compares against it to skip
     * redraws when the latest price is unchanged.
     */
    public IPriceBean currentPrice;
    @BindView(R.id.recycler_view)
    public RecyclerView productRv;
    /**
     * updateProducts keeps only products whose contract code equals one of these two, and the
     * holder itself only ever sets selectedCode to one of them.
     */
    private String silverCode = "100200018";
    private String platinumCode = "100200020";
    public String selectedCode;

    private CommodityPriceAdapter adapter;

    public RecoveryPriceViewHolder(@NonNull View itemView) {
        super(itemView);
        // The default bus keeps delivering PriceChangeEvent to this holder until unregisterBus is
        // called.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, itemView);
        setupViews();
    }

    private void setupViews() {
        // 白银回收
        selectedCode = silverCode;
        // Starts on silver: its price is loaded first, then only the unselected tab is made
        // clickable, so tapping the active tab does nothing.
        loadCurrentPrice();
        silverTv.setSelected(true);
        platinumTv.setSelected(false);
        silverTv.setClickable(false);
        platinumTv.setClickable(true);

        productRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // Snaps the horizontal list so an item settles in the centre after scrolling.
        new LinearSnapHelper().attachToRecyclerView(productRv);
        adapter = new CommodityPriceAdapter();
        // Two cards per screen width minus 30dp; a 1080px screen at 3x density gives (1080 - 90) /
        // 2 = 495px.
        adapter.setItemWidth((ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(30.0F)) / 2);
        productRv.setAdapter(adapter);

        adapter.setListener((v, position) -> onProductClick(v, position));
    }

    private void onProductClick(View v, int position) {
        // The position indexes the adapter's current list, which updateProducts replaces; the
        // contract code opens the detail page and the name feeds three analytics calls.
        CommodityPriceBean bean = adapter.getCommodityPrices().get(position);
        QuotationDetailsActivity.start(bean.getContractCode());
        AnalyticsTracker.trackEventWithKeyValue(itemView.getContext(), "index_collection_click", "name", bean.getContractName());
        AnalyticsUtil.track(AnalyticsUtil.buildEventName(bean.getContractCode()));
        AnalyticsTracker.trackEventWithKeyValue("商品", "product_name", bean.getContractName());
    }

    public void updateProducts(List<? extends CommodityPriceBean> products) {
        // Builds a new list in input order; an empty input or one with no matching code leaves the
        // product list empty.
        List<CommodityPriceBean> list = new ArrayList<>();
        for (CommodityPriceBean commodityPriceBean : products) {
            if (silverCode.equals(commodityPriceBean.getContractCode())
                    || platinumCode.equals(commodityPriceBean.getContractCode())) {
                list.add(commodityPriceBean);
            }
        }
        adapter.setCommodityPrices(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * When PriceManager has no price for selectedCode, currentPrice is cleared and the price text
     * is emptied until a price event arrives.
     */
    public void loadCurrentPrice() {
        IPriceBean iPriceBean = PriceManager.getInstance().getPrice(selectedCode);
        currentPrice = iPriceBean;
        if (iPriceBean == null && latestPriceTv != null) {
            latestPriceTv.setText("");
        }
        // showPrice returns early on null, so only the branch above clears the text.
        showPrice(currentPrice);
    }

    public void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showPrice(@Nullable IPriceBean ipb) {
        // Null input leaves the current text unchanged.
        if (ipb == null) return;
        if (latestPriceTv != null) {
            // The silver selection shows the latest price divided by 1000 as a plain string, so
            // 5230 becomes 5.23; the platinum selection uses the bean's own display string.
            if (selectedCode == silverCode) {
                latestPriceTv.setText(ipb.getLatestPrice().divide(BigDecimal.valueOf(1000)).toPlainString());
            } else {
                latestPriceTv.setText(ipb.getLatestPriceDisplay());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent e) {
        // With no code selected there is nothing to match the event against.
        if (selectedCode == null) return;
        IPriceBean ipb = e.getPriceBean();
        // Events for any other contract are ignored.
        if (selectedCode.equals(ipb.getContractCode())) {
            if (currentPrice != null) {
                // Same latest price: keep the newer bean but skip redrawing the text.
                if (ipb.getLatestPrice().equals(currentPrice.getLatestPrice())) {
                    currentPrice = ipb;
                    return;
                }
            }
            currentPrice = ipb;
            showPrice(ipb);
        }
    }

    @OnClick({R.id.platinum_tv, R.id.silver_tv})
    public void onViewClicked(View view) {
        // Each tab branch mirrors setupViews: the chosen tab becomes selected and unclickable, the
        // other becomes clickable, then loadCurrentPrice shows the price for the new code.
        switch (view.getId()) {
            case R.id.platinum_tv:
                // 铂金
                silverTv.setClickable(true);
                platinumTv.setClickable(false);
                selectedCode = platinumCode;
                silverTv.setSelected(false);
                platinumTv.setSelected(true);
                loadCurrentPrice();
                break;
            case R.id.silver_tv:
                // 白银
                silverTv.setClickable(false);
                platinumTv.setClickable(true);
                selectedCode = silverCode;
                silverTv.setSelected(true);
                platinumTv.setSelected(false);
                loadCurrentPrice();
                break;
        }
    }
}
