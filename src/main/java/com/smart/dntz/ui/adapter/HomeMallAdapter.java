/*
 * Shows mall items in a RecyclerView, one row per HomeMallBean with an image, shop name, price and
 * weight unit. Each holder binds its views with ButterKnife and can apply a fixed width. Rows get
 * their data from onBindViewHolder, and the item event listener comes from the base adapter.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import cn.calmebex.chart.util.ScreenUtils;

import com.bumptech.glide.Glide;
import com.smart.dntz.R;
import com.smart.dntz.bean.HomeMallBean;

import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class HomeMallAdapter extends BaseRecyclerAdapter<HomeMallBean, HomeMallAdapter.ViewHolder> {
    /**
     * A null value keeps the layout's own width; otherwise it sets a fixed pixel width for new
     * rows.
     */
    private Integer itemWidth;

    public HomeMallAdapter(Context context) {
        super(context);
    }

    public HomeMallAdapter(Context context, List<? extends HomeMallBean> data) {
        super(context, data);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contentView = getInflater().inflate(R.layout.item_home_mall, parent, false);
        // The holder receives the base adapter's item event listener for the shared click handling
        // in BaseViewHolder.
        return new ViewHolder(contentView, getItemEventListener());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    /**
     * The width is read only when a holder is built, so call this before rows are created; holders
     * that already exist keep their old layout params.
     */
    public void setItemWidth(Integer width) {
        this.itemWidth = width;
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_mall_sku_picture)
        public ImageView ivMallSkuPicture;
        @BindView(R.id.tv_mall_sku_name)
        public TextView tvMallSkuName;
        @BindView(R.id.tv_mall_sku_monkey)
        public TextView tvMallSkuMonkey;
        @BindView(R.id.tv_mall_sku_weight)
        public TextView tvMallSkuWeight;

        public ViewHolder(View itemView, ItemEventListener callback) {
            super(itemView, callback);
            ButterKnife.bind(this, itemView);
            // Replaces the row's layout params with the fixed width, wrapped height and a 10dp top
            // margin; the inflated layout's own margins are lost.
            if (itemWidth != null) {
                RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, ScreenUtils.dp2px(itemView.getContext(), 10.0F), 0, 0);
                itemView.setLayoutParams(layoutParams);
            }
        }

        public void bind(HomeMallBean data) {
            // Glide loads the icon URL into the picture view, tied to the context of the row view.
            Glide.with(itemView.getContext())
                    .load(data.getIconUrl())
                    .into(ivMallSkuPicture);
            tvMallSkuName.setText(data.getShopName());
            // The price is shown in plain notation with a "元" suffix, for example 99.90 becomes
            // "99.90元".
            tvMallSkuMonkey.setText(data.getShopPrice().toPlainString()+"元");
            tvMallSkuWeight.setText(data.getWeightUnit());
        }
    }
}
