/*
 * Shows commodity quotes in HomeCommodityView cells. Each cell is itemWidth wide and as tall as
 * its content, and a tap on a cell is passed with its position to an ItemEventListener. Neither
 * setter redraws, so the owner must notify after setCommodityPrices.
 */
package com.smart.dntz.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.smart.dntz.ui.holder.ItemEventListener;
import com.smart.dntz.widge.HomeCommodityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal strip of commodity quotes, each cell itemWidth pixels wide. Position 0 carries the
 * hot badge.
 */
public class CommodityPriceAdapter extends RecyclerView.Adapter<CommodityPriceAdapter.ViewHolder> {

    private List<CommodityPriceBean> commodityPrices = new ArrayList<>();
    /**
     * Read only when a cell is created, so a width set after cells exist applies only to new
     * cells. The default is wrap content.
     */
    private int itemWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ItemEventListener listener;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public void setListener(ItemEventListener listener) {
        this.listener = listener;
    }

    public List<CommodityPriceBean> getCommodityPrices() {
        return commodityPrices;
    }

    public void setCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        // The given list is kept as it is, not copied, and null becomes an empty list.
        this.commodityPrices = commodityPrices == null ? new ArrayList<>() : commodityPrices;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeCommodityView view = new HomeCommodityView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // Taps are dropped when no listener is set or when the cell is leaving the list
            // (NO_POSITION).
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The cell view also receives its position in the list along with the quote.
        holder.commodityView.bindCommodity(commodityPrices.get(position), position);
    }

    @Override
    public int getItemCount() {
        return commodityPrices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final HomeCommodityView commodityView;

        ViewHolder(HomeCommodityView itemView) {
            super(itemView);
            commodityView = itemView;
        }
    }
}
