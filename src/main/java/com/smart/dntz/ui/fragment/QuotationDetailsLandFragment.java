/*
 * Landscape quotation detail screen. It offers the same period lists as the portrait
 * QuotationDetailsFragment but creates a LandscapeChartFragment for K-lines. The time-line
 * container is left without a detail listener or chart style.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import cn.calmebex.chart.ui.ChartContainer;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.chart.ui.LandscapeChartFragment;

import com.smart.dntz.constant.LineType;
import com.smart.dntz.ui.base.BaseQuotationDetailFragment;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuotationDetailsLandFragment extends BaseQuotationDetailFragment {

    @Override
    public void setLineTypes(List<LineType> lineTypes) {
        // Same choice as the portrait screen: eight periods for a main contract, five otherwise,
        // with the list refilled in place.
        lineTypes.clear();
        if(isMainContract) {
            lineTypes.add(LineType.T_LINE);
            lineTypes.add(LineType.MIN1);
            lineTypes.add(LineType.MIN5);
            lineTypes.add(LineType.MIN15);
            lineTypes.add(LineType.MIN30);
            lineTypes.add(LineType.HOUR1);
            lineTypes.add(LineType.HOUR4);
            lineTypes.add(LineType.DAY1);
        } else {
        	 lineTypes.add(LineType.T_LINE);
         	lineTypes.add(LineType.MIN5);
        	lineTypes.add(LineType.MIN15);
        	lineTypes.add(LineType.MIN60);
        	lineTypes.add(LineType.DAY1);
        }
        
    }

    @Override
    public KChartFragment createKLineFragment() {
        LandscapeChartFragment landscapeChartFragment = LandscapeChartFragment.newInstance();
        // The chart gets an empty click listener, so taps on it trigger nothing from this
        // fragment.
        landscapeChartFragment.setOnChartClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return landscapeChartFragment;
    }

    /**
     * Nothing is attached to the time-line container here. Unlike the portrait screen, it receives
     * no detail listener and no chart style.
     */
    @Override
    public void setupTLineFragment(ChartContainer tLineContainer) {

    }

    @Override
    public void showMessage(@NonNull String message) {}

    @Override
    public void setData(@Nullable Object data) {}

}
