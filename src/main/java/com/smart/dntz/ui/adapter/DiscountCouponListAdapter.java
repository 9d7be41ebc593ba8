/*
 * Shows CouponBean items as coupon rows. The adapter can start empty or from a list of any
 * CouponBean subtype. Binding is handed to the holder's bindCoupon, which sets the coupon name on
 * the row.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.smart.dntz.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

public class DiscountCouponListAdapter extends BaseRecyclerAdapter<CouponBean, DiscountCouponListAdapter.ViewHolder> {

    public DiscountCouponListAdapter(Context context) {
        super(context);
    }

    public DiscountCouponListAdapter(Context context, List<? extends CouponBean> data) {
        super(context, data);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponBean couponBean = getItem(position);
        // Per-row view logic stays in the holder, so this method only fetches the item for the
        // position.
        holder.bindCoupon(couponBean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_discount_coupon_list, parent, false));
    }

    /**
     * ButterKnife fills the row's views in the constructor; the holder then writes item data into
     * them through bindCoupon.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_discount)
        public TextView tvDiscount;
        @BindView(R.id.tv_fold)
        public TextView tvFold;
        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;
        @BindView(R.id.tv_coupon_desc)
        public TextView tvCouponDesc;
        @BindView(R.id.tv_coupon_time)
        public TextView tvCouponTime;
        @BindView(R.id.cb_coupon)
        public CheckBox cbCoupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Only tvCouponName is set here; the discount, fold, description, time and checkbox views
         * are not touched by this method.
         */
        public void bindCoupon(CouponBean couponBean) {
            tvCouponName.setText(couponBean.getCouponName());
        }
    }
}
