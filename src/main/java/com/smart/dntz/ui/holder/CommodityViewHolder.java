/*
 * Shows commodity prices as a horizontal strip that snaps to items, with a scroll indicator and
 * item widths set so three fit across the screen. bindPrices reorders the input: items with any of
 * three given contract codes come first, sorted by amplitude from high to low, then every other
 * item in its original order. A tap reads the tapped item from the adapter's current list, opens
 * the main screen's quotation tab for that commodity, and logs analytics events.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.DecorationBuilder;
import cn.calmebex.chart.util.ScreenUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.ui.adapter.CommodityPriceAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CommodityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_commodity)
    public RecyclerView mCommodityRv;

    private CommodityPriceAdapter adapter;

    public CommodityViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCommodityRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        // The snap helper settles the strip on an item after a scroll or fling.
        new LinearSnapHelper().attachToRecyclerView(mCommodityRv);
        // The indicator is a 32dp track with an 11dp by 3dp thumb, set for three visible items,
        // matching the item width below.
        mCommodityRv.addItemDecoration(DecorationBuilder.create()
                .trackColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_EFF0F2))
                .indicatorColor(androidx.core.content.ContextCompat.getColor(itemView.getContext(), R.color.color_666666))
                .trackWidth(DensityUtils.dp2px(32))
                .indicatorWidth(DensityUtils.dp2px(11))
                .indicatorHeight(DensityUtils.dp2px(3))
                .visibleCount(3)
                .build());
        adapter = new CommodityPriceAdapter();

        // Integer division; with a 1080px screen at density 3, (1080 - 90) / 3 = 330px per item.
        adapter.setItemWidth ((ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(30)) / 3);

        mCommodityRv.setAdapter(adapter);
        // The holder's root view goes along so tracking has a Context.
        adapter.setListener((itemView1, position)-> onCommodityClick(itemView, itemView1, position));

    }

    private void onCommodityClick(View root, View itemView, int position) {
        // The position indexes the adapter's list, which is the reordered list from bindPrices.
        CommodityPriceBean commodityPrice = adapter.getCommodityPrices().get(position);
        MainActivity.startMainWithCommodity("tab_quotation", commodityPrice.getCommodityId(), "");

        // The contract name is logged under two event keys, then an event built from the commodity
        // id.
        AnalyticsTracker.trackEventWithKeyValue(root.getContext(), "index_collection_click","name",commodityPrice.getContractName());
        AnalyticsTracker.trackEventWithKeyValue("商品","product_name",commodityPrice.getContractName());
        AnalyticsUtil.track(AnalyticsUtil.buildEventName(commodityPrice.getCommodityId()));
    }

    public void bindPrices(List<CommodityPriceBean> prices) {
        List<CommodityPriceBean> list=new ArrayList<>();
        // prices must not be null, and each contract code must not be null, since equals is called
        // on it.
        for (CommodityPriceBean commodityPriceBean : prices) {
            if (commodityPriceBean.getContractCode().equals("100200018") || commodityPriceBean.getContractCode().equals("100200024")|| commodityPriceBean.getContractCode().equals("100200020")    )
                list.add(commodityPriceBean);
        }
        Collections.sort(list, new Comparator<CommodityPriceBean>() {
            @Override
            public int compare(CommodityPriceBean o1, CommodityPriceBean o2) {
                // o2 is compared with o1, so higher amplitude sorts first; Collections.sort is
                // stable, so ties keep input order.
                return o2.getAmplitude().compareTo(o1.getAmplitude());
            }
        });
        List<CommodityPriceBean> temp=new ArrayList<>();
        // The result starts with the sorted selected items.
        temp.addAll(list);
        for (CommodityPriceBean commodityPriceBean : prices) {
            // The if ends in an empty statement, so the selected codes are skipped and only the
            // else adds items; input [A other, B code ...18 amp 1, C code ...20 amp 3] gives [C,
            // B, A].
            if (commodityPriceBean.getContractCode().equals("100200018") || commodityPriceBean.getContractCode().equals("100200024")|| commodityPriceBean.getContractCode().equals("100200020")    );
            else
                temp.add(commodityPriceBean);
        }

        adapter.setCommodityPrices(temp);
        // A full redraw follows, since the whole order may have changed.
        adapter.notifyDataSetChanged();
    }
}
