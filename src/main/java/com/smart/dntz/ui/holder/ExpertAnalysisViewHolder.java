/*
 * Shows expert analysis entries in a vertical list with a "look more" button. A tap on an entry
 * opens a web page whose URL is filled from a template with the entry's id and commodity id, and
 * logs two analytics events. The look-more click, wired by the generated binding, opens the full
 * analysis screen. bindData replaces the adapter's entries and redraws the list.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.ExpertAnalysisActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import java.util.List;

public class ExpertAnalysisViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_expert_analysis)
    public RecyclerView mExpertAnalysisRv;

    private ExpertAnalysisAdapter adapter;

    public ExpertAnalysisViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding must run before the list field is used on the next lines.
        ButterKnife.bind(this, itemView);

        mExpertAnalysisRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        adapter = new ExpertAnalysisAdapter(itemView.getContext());
        mExpertAnalysisRv.setAdapter(adapter);

        // Row clicks from the adapter come back here with the clicked view and its position.
        adapter.setOnItemClickListener((v, position) -> onItemClick(v, position));
    }

    private void onItemClick(View itemView, int position) {

        ExpertAnalysisBean bean = adapter.getItem(position);
        // The template gets the id first and the commodity id second, so it must have two
        // placeholders in that order.
        AgentWebActivity.launch(String.format(NetConstants.PageUrls.expertViewUrl, bean.getId(), bean.getCommodityId()), null);

        AnalyticsTracker.trackEvent(itemView.getContext(), "index_analysis_click");
        // The clicked entry's title is logged under the new_title key.
        AnalyticsTracker.trackEventWithKeyValue("专家解读","new_title",adapter.getItem(position).getTitle());
    }

    public void bindData(List<ExpertAnalysisBean> data) {
        adapter.setData(data);
        // A full redraw, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        // Only look_more_ll is bound to this method, but the id check keeps other views from
        // triggering it.
        if (view.getId() == R.id.look_more_ll) {
            ExpertAnalysisActivity.start();
            AnalyticsTracker.trackEvent(itemView.getContext(), "index_analysis_more_click");
        }
    }
}
