/*
 * Lists FollowOrderBean items in a RecyclerView, each drawn by a NewFollowOrderView built in code
 * rather than inflated. onCreateViewHolder creates the view, gives it full width, wrap-content
 * height and margins, and wraps it in a holder. The holder hands each bean to the view's bind
 * method. setOrders only replaces the list reference.
 */
package com.smart.dntz.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmebex.base.utils.DensityUtils;

import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.widge.NewFollowOrderView;

import java.util.List;

public class FollowOrderAdapter extends RecyclerView.Adapter<FollowOrderAdapter.FollowOrderViewHolder2> {
    private List<FollowOrderBean> mOrders;

    @Override
    public int getItemCount() {
        // A null list, as before setOrders is called, counts as zero rows.
        return mOrders == null ? 0 : mOrders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FollowOrderViewHolder2 holder, int position) {
        holder.bindOrder(mOrders.get(position));
    }

    @NonNull
    @Override
    public FollowOrderViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewFollowOrderView followOrderView = new NewFollowOrderView(parent.getContext());
        RecyclerView.LayoutParams pp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        // Margins are dp2px(14) on left and right and dp2px(6) on top and bottom, so two adjacent
        // rows are separated by both of their 6 margins.
        pp.setMargins(DensityUtils.dp2px(14.0F), DensityUtils.dp2px(6.0F),
                DensityUtils.dp2px(14.0F), DensityUtils.dp2px(6.0F));
        followOrderView.setLayoutParams(pp);
        return new FollowOrderViewHolder2(followOrderView);
    }

    public void setOrders(List<FollowOrderBean> orders) {
        mOrders = orders;
    }

    public class FollowOrderViewHolder2 extends RecyclerView.ViewHolder {
        private NewFollowOrderView mOrderView;
        public FollowOrderViewHolder2(@NonNull View itemView) {
            super(itemView);
            // This cast holds only because onCreateViewHolder always passes a NewFollowOrderView.
            mOrderView = (NewFollowOrderView) itemView;
        }

        public void bindOrder(FollowOrderBean order) {
            mOrderView.bind(order);
        }
    }
}
