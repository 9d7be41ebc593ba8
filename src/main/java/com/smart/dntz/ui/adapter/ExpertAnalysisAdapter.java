/*
 * Shows expert analysis items with follow-rate percentages and a place-order button, and starts
 * order creation from that button. onBindViewHolder reads each commodity's follow rate from the
 * FollowRateManager singleton and picks one of two string pairs by a TradeSettingsManager setting.
 * A click runs placeOrder. If no user is logged in it stops at a login prompt; otherwise it asks
 * MarketStatusManager for a trade check and registers a callback that opens PlaceOrderDialog.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.base.utils.DateUtils;

import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class ExpertAnalysisAdapter extends BaseRecyclerAdapter<ExpertAnalysisBean, ExpertAnalysisAdapter.ViewHolder> {


    /**
     * Passed to the trade check and to PlaceOrderDialog.launch; row text uses each item view's own
     * context instead.
     */
    private Context context;

    public ExpertAnalysisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public ExpertAnalysisAdapter(Context context, List<ExpertAnalysisBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ExpertAnalysisBean expertAnalysisBean = getItem(position);
        holder.mCommodityNameTv.setText(expertAnalysisBean.getCommodityName());
        holder.mTitleTv.setText(expertAnalysisBean.getTitle());
        holder.mTipsTv.setText(expertAnalysisBean.getTips());
        // A null rate means the manager has no rate for this commodity, and both percent views are
        // then hidden with GONE. Every branch sets visibility explicitly because a recycled holder
        // keeps the previous row's state.
        FollowRateBean followRate = FollowRateManager.getInstance()
                .getFollowRate(expertAnalysisBean.getCommodityId());
        if (followRate != null) {
            holder.mUpPercentTv.setVisibility(View.VISIBLE);
            holder.mDownPercentTv.setVisibility(View.VISIBLE);
            // The same up and down numbers go into either the standard strings or the _b variants.
            // The choice is made on each bind, so a change to the setting shows on the next bind.
            if (TradeSettingsManager.getInstance().isShowTradeVersion()) {
                holder.mUpPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_up_percent, followRate.getUpPercent()));
                holder.mDownPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_down_percent, followRate.getDownPercent()));
            } else {
                holder.mUpPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_up_percent_b, followRate.getUpPercent()));
                holder.mDownPercentTv.setText(holder.itemView.getContext().getString(R.string.user_by_down_percent_b, followRate.getDownPercent()));
            }
        } else {
            holder.mUpPercentTv.setVisibility(View.GONE);
            holder.mDownPercentTv.setVisibility(View.GONE);
        }
        holder.mTimeTv.setText(holder.itemView.getContext().getString(R.string.published_in) + DateUtils.formatDateTime(expertAnalysisBean.getTime()));
        // The listener is set on every bind, so a recycled holder acts on the item it now shows;
        // the lambda captures this bind's item.
        holder.mPlaceOrderTv.setOnClickListener(v -> onPlaceOrderClick(expertAnalysisBean,v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_expert_analysis, parent, false);
        return new ViewHolder(view, getItemEventListener());
    }

    /**
     * Static nested class, so holders keep no reference to the adapter; the click handling is
     * attached in onBindViewHolder instead.
     */
    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_commodity_name)
        public TextView mCommodityNameTv;
        @BindView(R.id.tv_title)
        public TextView mTitleTv;
        @BindView(R.id.tv_tips)
        public TextView mTipsTv;
        @BindView(R.id.tv_up_percent)
        public TextView mUpPercentTv;
        @BindView(R.id.tv_down_percent)
        public TextView mDownPercentTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_place_order)
        public TextView mPlaceOrderTv;

        public ViewHolder(View itemView, ItemEventListener itemEventListener) {
            super(itemView, itemEventListener);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * When not logged in, this calls LoginActivity.reportLoginShow with a fixed label and returns
     * without starting the order flow.
     */
    private void placeOrder(String commodityId) {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("\u8d44\u8baf-\u4e13\u5bb6\u89e3\u8bfb");
            return;
        }
        // The params request order creation for this commodity, with openDirector set to 1.
        CreateOrderDialogParams createOrderDialogParams = CreateOrderDialogParams.builder(commodityId)
                .option(CreateOrderDialogParams.Option.CREATE_ORDER)
                .openDirector(1)
                .build();
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestTradeCheck(commodityId, MarketStatusOption.CREATE_ORDER, createOrderDialogParams, context);
        // The callback is registered on the shared singleton after requestTradeCheck is issued.
        // onOrderCreated casts whatever data it receives to CreateOrderDialogParams, so any other
        // type throws there.
        marketStatusManager.setOrderCallback((option, data) -> {
            onOrderCreated(option, data);
        });
    }

    private void onOrderCreated(MarketStatusOption option, Object data) {
        PlaceOrderDialog.launch(context, (CreateOrderDialogParams) data);
    }

    private void onPlaceOrderClick(ExpertAnalysisBean itemData, View view) {
        placeOrder(itemData.getCommodityId());
    }

}
