/*
 * Shows a row with a list of gain-square orders, capped at twenty, and a button that opens the
 * full gain-square screen. The constructor binds the views and then gives the list a vertical
 * layout and one adapter, which updateGainSquares refills.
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
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.ui.activity.GainSquareActivity;
import com.smart.dntz.ui.adapter.GainSquareAdapter;

import java.util.List;

public class GainSquareViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_gain_square_order)
    public RecyclerView rvGainSquareOrder;
    private final GainSquareAdapter gainSquareAdapter;

    public GainSquareViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        rvGainSquareOrder.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        gainSquareAdapter = new GainSquareAdapter();
        rvGainSquareOrder.setAdapter(gainSquareAdapter);
    }

    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        // The id check matches the one bound click target; the handler opens the gain-square
        // screen and records a click event.
        if (view.getId() == R.id.look_more_ll) {
            GainSquareActivity.openSquare();
            AnalyticsTracker.trackEvent(itemView.getContext(), "index_gain_square_more_click");
        }
    }

    /**
     * A list longer than twenty is cut to its first twenty items, so 25 becomes 20. Null and
     * shorter lists go to the adapter unchanged, and the whole list is then redrawn.
     */
    public void updateGainSquares(List<GainSquareBean> gainSquares) {
        if (gainSquares != null && gainSquares.size() > 20) {
            gainSquares = gainSquares.subList(0, 20);
        }

        gainSquareAdapter.setItems(gainSquares);
        gainSquareAdapter.notifyDataSetChanged();
    }
}
