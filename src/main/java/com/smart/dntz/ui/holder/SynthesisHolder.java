/*
 * Shows a horizontal strip of SynthesisType tabs, four per screen width, and reports which one the
 * user picks. Taps go to onSynthesisClick, which ignores the tab already selected. For a new tab
 * it tells the listener passed to the constructor, moves the adapter's selection and logs the
 * chosen item. updateData replaces the tabs and the selection without calling the listener.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.chart.util.ScreenUtils;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.ui.adapter.SynthesisAdapter;

import java.util.List;

public class SynthesisHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_synthesis)
    public RecyclerView mSynthesisRv;

    private SynthesisAdapter adapter;

    public SynthesisHolder(@NonNull View itemView, OnSynthesisSelectListener listener, List<SynthesisType> homeSynthesisTypes) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSynthesisRv.setLayoutManager(layoutManager);

        adapter = new SynthesisAdapter(itemView.getContext());
        // Four cells share the width left after 30dp; on a 1080px screen at 3x density, integer
        // division gives (1080 - 90) / 4 = 247px.
        adapter.setItemWidth((ScreenUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp2px(30.0F)) / 4);
        mSynthesisRv.setAdapter(adapter);

        adapter.setOnItemClickListener((v, position) -> onSynthesisClick(listener, v, position));
    }

    private void onSynthesisClick(OnSynthesisSelectListener listener, View v, int position) {
        if (position == adapter.getSelectedPosition()) return;
        // The listener hears the new index before the adapter's selection moves.
        listener.onSynthesisSelected(position);
        adapter.setSelectedPosition(position);

        AnalyticsUtil.trackSynthesis(adapter.getItem(position));
    }

    public void updateData(List<SynthesisType> data, int selectedPosition) {
        adapter.setData(data);
        adapter.setSelectedPosition(selectedPosition);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the index of a newly chosen tab; taps on the tab already selected never reach it.
     */
    public interface OnSynthesisSelectListener {
        void onSynthesisSelected(int index);
    }
}
