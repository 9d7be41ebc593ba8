/*
 * Binds CouponBean items into item_coupon_list rows that show the coupon name and prepay amount.
 * In the available list, each row also has one action button whose tap passes the coupon id to an
 * OnCouponClickListener. Whether a list is available is fixed in the constructor. The expired list
 * draws every row at half alpha with the button hidden. The data list, inflater and getItem come
 * from BaseRecyclerAdapter.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.CouponBean;

import java.util.List;

/**
 * Coupon rows for the available or the expired list. An available coupon waiting to be activated
 * offers "claim"; an enabled one offers "use". Expired rows are dimmed and have no action.
 */
public class CouponListAdapter extends BaseRecyclerAdapter<CouponBean, CouponListAdapter.ViewHolder> {

    private final boolean isAvailable;
    private OnCouponClickListener onCouponClickListener;

    public CouponListAdapter(Context context, List<CouponBean> data, boolean isAvailable) {
        super(context, data);
        this.isAvailable = isAvailable;
    }

    public void setOnCouponClickListener(OnCouponClickListener listener) {
        this.onCouponClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.item_coupon_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CouponBean coupon = getItem(position);
        holder.tvCouponName.setText(coupon.getCouponName());
        // stripTrailingZeros followed by toPlainString shows 10.50 as 10.5 and 100.00 as 100
        // rather than 1E+2. A missing amount shows as --.
        holder.tvCouponPrepay.setText(coupon.getPrepay() == null ? "--" : coupon.getPrepay().stripTrailingZeros().toPlainString());
        holder.itemView.setAlpha(isAvailable ? 1f : 0.5f);

        // Rows are reused, so the expired branch must also clear any click listener left over from
        // an earlier bind.
        if (!isAvailable) {
            holder.tvCouponAction.setVisibility(View.GONE);
            holder.tvCouponAction.setOnClickListener(null);
            return;
        }
        holder.tvCouponAction.setVisibility(View.VISIBLE);
        // willActive is fixed when the row is bound, but the coupon id is read again when the
        // button is tapped. Any status other than WILL_ACTIVE gets the use action.
        final boolean willActive = coupon.getCouponStatus() == CouponBean.CouponStatusEnum.WILL_ACTIVE;
        holder.tvCouponAction.setText(willActive ? R.string.coupon_claim : R.string.coupon_use);
        // The coupon is read again at tap time, as the row may have moved since it was bound.
        holder.tvCouponAction.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION || onCouponClickListener == null) {
                return;
            }
            Integer couponId = getItem(adapterPosition).getCouponId();
            if (willActive) {
                onCouponClickListener.onCouponClaim(couponId);
            } else {
                onCouponClickListener.onCouponUse(couponId);
            }
        });
    }

    public interface OnCouponClickListener {
        void onCouponUse(Integer id);

        void onCouponClaim(Integer id);
    }

    /**
     * This class is not static, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_name)
        public TextView tvCouponName;
        @BindView(R.id.tv_coupon_prepay)
        public TextView tvCouponPrepay;
        @BindView(R.id.tv_coupon_action)
        public TextView tvCouponAction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
