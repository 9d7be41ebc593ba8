/*
 * Lists recharge flow records in a RecyclerView, one row per FlowRecordBean. onCreateViewHolder
 * inflates the row and binds its views through the nested ViewHolder. onBindViewHolder then fills
 * the remark, amount, time, optional status and order-detail hint, and sets a click handler. The
 * same show flag decides both whether the detail hint is visible and whether a tap opens the
 * transaction detail screen.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.ui.activity.TransactionDetailActivity;

import java.util.List;

import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class RechargeRecordAdapter extends BaseRecyclerAdapter<FlowRecordBean, RechargeRecordAdapter.ViewHolder> {

    private Context mContext;

    public RechargeRecordAdapter(Context context, List<FlowRecordBean> items) {
        super(context, items);
        this.mContext = context;
    }

    /**
     * getShow() returns a Boolean that may be null, so it is checked before unboxing; a null or
     * false flag makes the tap do nothing.
     */
    private void onContainerClick(FlowRecordBean bean, View view) {
        if (bean.getShow() != null && bean.getShow()) {
            TransactionDetailActivity.start(mContext, bean);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowRecordBean bean = getItem(position);
        holder.mRemarkTv.setText(bean.getRemark());
        // stripTrailingZeros plus toPlainString turns 12.50 into "12.5" and 100.00 into "100"
        // rather than "1E+2", before the value is placed into the currency format string.
        holder.mAmountTv.setText(mContext.getResources().getString(R.string.symbol_of_rmb, bean.getAmount().stripTrailingZeros().toPlainString()));
        holder.mTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", bean.getTime()));

        // TextUtils.isEmpty covers both null and "" here. Both branches set visibility because
        // recycled holders may still show a previous row's status.
        if (!TextUtils.isEmpty(bean.getStatusMsg())) {
            holder.mStatusTv.setText(bean.getStatusMsg());
            holder.mStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.mStatusTv.setVisibility(View.GONE);
        }

        // Uses the same null-safe test as onContainerClick so the visible hint and the tap
        // behaviour always agree.
        if (bean.getShow() != null && bean.getShow()) {
            holder.mOrderDetailTv.setVisibility(View.VISIBLE);
        } else {
            holder.mOrderDetailTv.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so it captures this position's bean, not that of
        // a row the holder showed earlier.
        holder.mContainerCsl.setOnClickListener(view -> onContainerClick(bean, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_recharge_record, parent, false);
        return new ViewHolder(view, getItemEventListener());
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;

        @BindView(R.id.tv_amount)
        public TextView mAmountTv;

        @BindView(R.id.tv_time)
        public TextView mTimeTv;

        @BindView(R.id.tv_status)
        public TextView mStatusTv;

        @BindView(R.id.tv_order_detail)
        public TextView mOrderDetailTv;

        @BindView(R.id.csl_container)
        public ConstraintLayout mContainerCsl;

        public ViewHolder(View itemView, ItemEventListener itemEventListener) {
            super(itemView, itemEventListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
