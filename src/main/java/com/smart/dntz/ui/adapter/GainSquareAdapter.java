package com.smart.dntz.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.widge.GainSquareOrderView;

import java.util.List;

/**
 * Gain-square orders, one GainSquareOrderView per row; the view handles its own taps.
 */
public class GainSquareAdapter extends RecyclerView.Adapter<GainSquareAdapter.ViewHolder> {

    private List<GainSquareBean> items;

    /**
     * The list is used as it is, not copied (GainSquareFragment fills its page list in place and
     * notifies); a null list empties the adapter.
     */
    public void setItems(List<GainSquareBean> list) {
        items = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GainSquareOrderView view = new GainSquareOrderView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.orderView.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final GainSquareOrderView orderView;

        ViewHolder(GainSquareOrderView itemView) {
            super(itemView);
            orderView = itemView;
        }
    }
}
