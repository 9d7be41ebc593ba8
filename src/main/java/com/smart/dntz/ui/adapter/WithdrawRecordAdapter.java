/*
 * Shows fund-flow records from FlowRecordBean items, one row per record with remark, amount, time,
 * an optional fee and an optional status. The fee and status views are hidden when their data is
 * absent, so row height varies with the record.
 */
package com.smart.dntz.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;

import java.math.BigDecimal;
import java.util.List;

import com.smart.dntz.ui.adapter.BaseRecyclerAdapter;
import com.smart.dntz.ui.holder.BaseViewHolder;
import com.smart.dntz.ui.holder.ItemEventListener;

public class WithdrawRecordAdapter extends BaseRecyclerAdapter<FlowRecordBean, WithdrawRecordAdapter.ViewHolder> {
    private Context mContext;

    public WithdrawRecordAdapter(Context context, List<FlowRecordBean> flowRecords) {
        super(context, flowRecords);
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FlowRecordBean recordBean = getItem(position);
        holder.mRemarkTv.setText(recordBean.getRemark());
        // stripTrailingZeros drops zero decimals before formatting into symbol_of_rmb, e.g. 100.50
        // becomes "100.5" and 100.00 becomes "100". toPlainString keeps the second from showing as
        // 1E+2.
        holder.mAmountTv.setText(mContext.getResources()
                .getString(R.string.symbol_of_rmb, recordBean.getAmount().stripTrailingZeros().toPlainString()));
        // The pattern uses a 24-hour clock with seconds.
        holder.mTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", recordBean.getTime()));
        // A null commission hides the fee view. Otherwise the fee is rounded half-up to two
        // decimals, e.g. 1.005 becomes "1.01" and 3 becomes "3.00".
        if (recordBean.getCommission() != null) {
            holder.mFreeTv.setText(mContext.getResources()
                    .getString(R.string.withdraw_service_charge, recordBean.getCommission().setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
            holder.mFreeTv.setVisibility(View.VISIBLE);
        } else {
            holder.mFreeTv.setVisibility(View.GONE);
        }
        // Null and empty messages both hide the status view. Both branches set visibility because
        // a recycled holder may still show another record's fee or status.
        if (!TextUtils.isEmpty(recordBean.getStatusMsg())) {
            holder.mStatusTv.setText(recordBean.getStatusMsg());
            holder.mStatusTv.setVisibility(View.VISIBLE);
        } else {
            holder.mStatusTv.setVisibility(View.GONE);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.item_withdraw_record, parent, false);
        return new ViewHolder(view, this.getItemEventListener());
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_remark)
        public TextView mRemarkTv;
        @BindView(R.id.tv_amount)
        public TextView mAmountTv;
        @BindView(R.id.tv_time)
        public TextView mTimeTv;
        @BindView(R.id.tv_free)
        public TextView mFreeTv;
        @BindView(R.id.tv_status)
        public TextView mStatusTv;

        public ViewHolder(View itemView, ItemEventListener eventListener) {
            super(itemView, eventListener);
            ButterKnife.bind(this, itemView);
        }
    }
}
