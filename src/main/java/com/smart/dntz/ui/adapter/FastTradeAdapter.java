/*
 * Shows a list of commodity quotes, each row holding a quote view, a horizontal strip of SKUs for
 * that commodity, and buy-rise, buy-fall and pending-order buttons. Binding a row builds a fresh
 * FastTradeSkuAdapter filled from SkuManager, selects its first entry, and shows rise and fall
 * percentages from FollowRateManager. A button tap reads the selected SKU from that row's strip
 * adapter and turns away logged-out users. Otherwise it builds order parameters and asks the
 * shared MarketStatusManager for a trade check. The callback registered on that manager opens
 * PlaceOrderDialog and records an analytics event.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.decoration.DecorationBuilder;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.manager.FollowRateManager;
import com.smart.dntz.manager.MarketStatusManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.ui.activity.LoginActivity;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.dialog.PlaceOrderDialog;
import com.smart.dntz.widge.ProductQuotationView;

import java.util.List;

public class FastTradeAdapter extends BaseRecyclerAdapter<CommodityPriceBean, FastTradeAdapter.ViewHolder> {

    /**
     * Used for string lookups, toasts, the dialog and analytics; the inner ViewHolder reaches it
     * through getContext.
     */
    private Context mContext;

    public FastTradeAdapter(Context context, List<? extends CommodityPriceBean> list) {
        super(context, list);
        this.mContext = context;
    }

    /**
     * Static accessor that the inner ViewHolder uses to read the outer adapter's context while
     * setting up its SKU strip.
     */
    public static Context getContext(FastTradeAdapter adapter) {
        return adapter.mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.item_fast_trade, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommodityPriceBean item = getItem(position);

        holder.mProductQuotationView.setData(item);

        // A new SKU adapter is created on every bind, and the click lambdas below capture this
        // instance, so a tap acts on the strip built for the item now bound to the row.
        FastTradeSkuAdapter fastTradeSkuAdapter = new FastTradeSkuAdapter(mContext);
        List<SkuBean> skuList = SkuManager.getInstance().getFilteredSkus(item.getCommodityId(), null, null);
        fastTradeSkuAdapter.setData(skuList);

        // 默认选中第一个
        fastTradeSkuAdapter.setSelectedPosition(0);

        holder.mProductTypeRv.setAdapter(fastTradeSkuAdapter);

        FollowRateBean followRate = FollowRateManager.getInstance().getFollowRate(item.getCommodityId());

        // Both labels go through the select_percent format, one with the up percentage and one
        // with the down percentage.
        holder.mBuyRisePercentTv.setText(mContext.getString(R.string.select_percent, followRate.getUpPercent()));
        holder.mBuyFallPercentTv.setText(mContext.getString(R.string.select_percent, followRate.getDownPercent()));

        // Tapping the quote area opens the quotation details screen for this row's commodity id.
        holder.mProductQuotationView.setOnClickListener(v -> {
            QuotationDetailsActivity.start(item.getCommodityId());
        });

        // Rise passes open direction 1 and fall passes 2, both as CREATE_ORDER; the pending-order
        // button passes HANG_ORDER with direction 1.
        holder.mBuyRiseRl.setOnClickListener(v -> onBuyRiseClick(fastTradeSkuAdapter, v));
        holder.mBuyFallRl.setOnClickListener(v -> onBuyFallClick(fastTradeSkuAdapter, v));
        holder.mPendingOrderTv.setOnClickListener(v -> onPendingOrderClick(fastTradeSkuAdapter, v));
    }

    /**
     * An empty SKU list shows the information-failure toast and stops before getItem is called.
     * Otherwise the strip's selected SKU is ordered with direction 1.
     */
    private void onBuyRiseClick(FastTradeSkuAdapter adapter, View v) {
        if (adapter.getData().isEmpty()) {
            ToastUtils.show(mContext.getString(R.string.Information_acquisition_failure));
            return;
        }

        SkuBean skuItem = adapter.getItem(adapter.getSelectedPosition());
        createOrder(CreateOrderDialogParams.Option.CREATE_ORDER, skuItem, 1);
    }

    /**
     * Same empty-list guard as onBuyRiseClick; the only difference is open direction 2.
     */
    private void onBuyFallClick(FastTradeSkuAdapter adapter, View v) {
        if (adapter.getData().isEmpty()) {
            ToastUtils.show(mContext.getString(R.string.Information_acquisition_failure));
            return;
        }

        SkuBean skuItem = adapter.getItem(adapter.getSelectedPosition());
        createOrder(CreateOrderDialogParams.Option.CREATE_ORDER, skuItem, 2);
    }

    /**
     * Same empty-list guard, but requests a HANG_ORDER in direction 1 instead of a CREATE_ORDER.
     */
    private void onPendingOrderClick(FastTradeSkuAdapter adapter, View v) {
        if (adapter.getData().isEmpty()) {
            ToastUtils.show(mContext.getString(R.string.Information_acquisition_failure));
            return;
        }

        SkuBean skuItem = adapter.getItem(adapter.getSelectedPosition());
        createOrder(CreateOrderDialogParams.Option.HANG_ORDER, skuItem, 1);
    }

    /**
     * Logged-out users get the login report with a source tag, and no order request is made.
     * Otherwise the SKU's commodity id and sku id, the option and the direction go into the
     * params.
     */
    private void createOrder(CreateOrderDialogParams.Option option, SkuBean skuItem, Integer openDirection) {
        if (!UserManager.getInstance().isLogin()) {
            LoginActivity.reportLoginShow("行情-快速下单");
            return;
        }

        CreateOrderDialogParams params = CreateOrderDialogParams.builder(skuItem.getCommodityId())
                .option(option)
                .skuId(skuItem.getSkuId())
                .openDirector(openDirection)
                .build();

        // The trade check gets the built params. The callback registered next casts its object
        // argument to CreateOrderDialogParams in showPlaceOrderDialog, so that argument must be of
        // that type.
        MarketStatusManager marketStatusManager = MarketStatusManager.getInstance();
        marketStatusManager.requestTradeCheck(skuItem.getCommodityId(), MarketStatusOption.CREATE_ORDER, params, mContext);
        marketStatusManager.setOrderCallback((marketStatusOption, o) -> showPlaceOrderDialog(option, marketStatusOption, o));
    }

    /**
     * Opens the order dialog with the params from the check, then logs trade_product_order_click
     * with the option's enum name, e.g. "CREATE_ORDER" or "HANG_ORDER".
     */
    private void showPlaceOrderDialog(CreateOrderDialogParams.Option option, MarketStatusOption marketStatusOption, Object o) {
        PlaceOrderDialog.launch(mContext, (CreateOrderDialogParams) o);
        AnalyticsTracker.trackEventWithKeyValue(mContext,
                "trade_product_order_click",
                "option", option.name());
    }

    /**
     * Non-static so it can read the adapter's context through FastTradeAdapter.this when
     * configuring the SKU strip.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_product_quotation)
        public ProductQuotationView mProductQuotationView;
        @BindView(R.id.rv_product_type)
        public RecyclerView mProductTypeRv;
        @BindView(R.id.rl_buy_rise)
        public RelativeLayout mBuyRiseRl;
        @BindView(R.id.rl_buy_fall)
        public RelativeLayout mBuyFallRl;

        @BindView(R.id.tv_buy_rise_percent)
        public TextView mBuyRisePercentTv;
        @BindView(R.id.tv_buy_fall_percent)
        public TextView mBuyFallPercentTv;
        @BindView(R.id.tv_pending_order)
        public TextView mPendingOrderTv;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The SKU strip lays out horizontally, and with nested scrolling off its scrolls are
            // not passed on to a scrolling parent.
            mProductTypeRv.setLayoutManager(new LinearLayoutManager(getContext(FastTradeAdapter.this), LinearLayoutManager.HORIZONTAL, false));
            mProductTypeRv.setNestedScrollingEnabled(false);
            // Added once per holder, not per bind, so rebinding does not stack decorations. It
            // draws a 60dp track with a 12dp by 3dp indicator in the two color resources and is
            // set for three visible items.
            mProductTypeRv.addItemDecoration(DecorationBuilder.create()
                    .trackColor(ContextCompat.getColor(getContext(FastTradeAdapter.this), R.color.color_F7F8FA))
                    .indicatorColor(ContextCompat.getColor(getContext(FastTradeAdapter.this), R.color.color_EB5455))
                    .trackWidth(DensityUtils.dp2px(60.0F))
                    .indicatorWidth(DensityUtils.dp2px(12.0F))
                    .indicatorHeight(DensityUtils.dp2px(3.0F))
                    .visibleCount(3)
                    .build());
        }
    }
}
