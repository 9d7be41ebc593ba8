/*
 * Shows the details of one flow record passed in through start as a serializable extra: the
 * amount, the system flow number, the formatted time and the payFor text, under a fixed title. The
 * back icon closes the page, and no dependency injection is set up.
 */
package com.smart.dntz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.StatusBarUtils;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FlowRecordBean;

public class TransactionDetailActivity extends BaseActivity {

    @BindView(R.id.tv_amount)
    public TextView mAmountTv;
    @BindView(R.id.tv_recharge_order_number)
    public TextView mRechargeOrderNumberTv;
    @BindView(R.id.tv_recharge_order_time)
    public TextView mRechargeOrderTimeTv;
    @BindView(R.id.tv_recharge_status)
    public TextView mRechargeStatusTv;
    @BindView(R.id.tv_recharge_trading_places)
    public TextView mRechargeTradingPlacesTv;
    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    /**
     * Intent key shared by start and initData; the record is only found when both use it.
     */
    public static final String EXTRA_FLOW_RECORD_BEAN = "flow_record_bean";

    public static void start(Context context, FlowRecordBean flowRecordBean) {
        Intent intent = new Intent(context, TransactionDetailActivity.class);
        // The extra is read back with getSerializableExtra, so the bean travels in serialized
        // form.
        intent.putExtra(EXTRA_FLOW_RECORD_BEAN, flowRecordBean);
        context.startActivity(intent);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleTv.setText(getString(R.string.trading_particulars));
        // Precondition: the activity was opened through start, so this extra holds a
        // FlowRecordBean.
        FlowRecordBean recordBean = (FlowRecordBean) getIntent().getSerializableExtra(EXTRA_FLOW_RECORD_BEAN);
        // stripTrailingZeros followed by toPlainString avoids scientific notation. For example,
        // 100.00 strips to 1E+2, which toPlainString prints as 100, and 12.500 becomes 12.5.
        mAmountTv.setText(recordBean.getAmount().stripTrailingZeros().toPlainString());
        mRechargeOrderNumberTv.setText(recordBean.getSysFlow());
        // HH gives a 24 hour clock, and seconds are included.
        mRechargeOrderTimeTv.setText(DateFormat.format("yyyy/MM/dd HH:mm:ss", recordBean.getTime()));
        mRechargeTradingPlacesTv.setText(recordBean.getPayFor());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Sets the status bar mode before returning the layout id.
        StatusBarUtils.setStatusBarMode(this, true);
        return R.layout.activity_transaction_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
