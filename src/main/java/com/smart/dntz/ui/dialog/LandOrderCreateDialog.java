/*
 * Bottom dialog of content width that offers a market long, a market short or a pending order for
 * one contract. show() stores the contract code. initData() reads it and fills the two percent
 * labels from FollowRateManager, leaving them unchanged when no rate exists for that code. Each
 * tap posts a PlaceOrderEvent on the default EventBus with an option and a direction number. The
 * event carries no contract code, and the dialog does not dismiss itself.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.CreateOrderDialogParams;
import com.smart.dntz.bean.FollowRateBean;
import com.smart.dntz.event.PlaceOrderEvent;
import com.smart.dntz.manager.FollowRateManager;

import org.greenrobot.eventbus.EventBus;

/**
 * @description: 落地单，下单弹框
 **/
public class LandOrderCreateDialog extends BaseDialogFragment {

    /**
     * show() stores the code under this key and initData() reads it with getString. This works only
     * while the stored value is a String.
     */
    public static final String KEY_CONTRACT_CODE = "contract_code";

    /**
     * Assigned by the binder before initData() writes the percent text into them.
     */
    @BindView(R.id.tv_buy_rise_percent)
    public TextView mBuyRisePercentTv;
    @BindView(R.id.tv_buy_fall_percent)
    public TextView mBuyFallPercentTv;

    /**
     * Read from the arguments in initData(); it is used only for the follow-rate lookup.
     */
    private String contractCode;

    // layout
    @Override
    public int getLayoutId() {
        return R.layout.dialog_land_order_create;
    }

    // gravity
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    // width
    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void initData() {
        contractCode = getArguments().getString(KEY_CONTRACT_CODE);
        FollowRateBean followRateBean =
                FollowRateManager.getInstance().getFollowRate(contractCode);
        if (followRateBean != null) {
            // Formats the up and down percent values through the select_percent string resource.
            mBuyRisePercentTv.setText(getString(R.string.select_percent, followRateBean.getUpPercent()));
            mBuyFallPercentTv.setText(getString(R.string.select_percent, followRateBean.getDownPercent()));
        }
    }

    @Override
    public void initViews() {

    }

    public static void show(String contractCode, FragmentManager manager) {
        LandOrderCreateDialog dialog = new LandOrderCreateDialog();

        Bundle args = new Bundle();
        args.putSerializable(KEY_CONTRACT_CODE, contractCode);
        dialog.setArguments(args);
        dialog.show(manager, "LandOrderCreateDialog");
    }

    @OnClick({R.id.rl_buy_rise, R.id.rl_buy_fall, R.id.tv_pending_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Market long is posted with direction 1.
            case R.id.rl_buy_rise:
                // 市价开多

                EventBus.getDefault().post(new PlaceOrderEvent(CreateOrderDialogParams.Option.CREATE_ORDER, 1));
                break;
            // Market short is posted with direction 2.
            case R.id.rl_buy_fall:
                // 市价开空

                EventBus.getDefault().post(new PlaceOrderEvent(CreateOrderDialogParams.Option.CREATE_ORDER, 2));
                break;
            // The pending-order button posts HANG_ORDER, also with direction 1.
            case R.id.tv_pending_order:
                // 立即挂单

                EventBus.getDefault().post(new PlaceOrderEvent(CreateOrderDialogParams.Option.HANG_ORDER, 1));
                break;
        }
    }

}
