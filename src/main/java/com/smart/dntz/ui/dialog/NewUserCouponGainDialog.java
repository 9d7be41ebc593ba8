/*
 * Shows the profit from using a coupon together with a one-hour countdown, with buttons to close
 * or to go to recharge. show stores a PopTypeBean and a type string in the arguments. initViews
 * reads them back and writes the closing gain. initData starts an RxJava interval that updates the
 * countdown label every second on the main thread. onDismiss removes the type from PopManager and
 * disposes the interval.
 */
package com.smart.dntz.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.jess.arms.base.BaseDialogFragment;
import com.smart.dntz.R;
import com.smart.dntz.bean.PopTypeBean;
import com.smart.dntz.manager.PopManager;
import com.smart.dntz.ui.activity.RechargeActivity;

import cn.calmebex.base.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

public class NewUserCouponGainDialog extends BaseDialogFragment {

    @BindView(R.id.tv_profit)
    public TextView mProfitTv;
    @BindView(R.id.tv_countdown)
    public TextView mCountdownTv;

    private PopTypeBean popTypeBean;
    private String type;
    private static String POP_TYPE_BEAN_KEY = "pop_type_bean";
    private static String TYPE_KEY = "type";

    public static void show(PopTypeBean popTypeBean, String type, FragmentManager fragmentManager) {
        NewUserCouponGainDialog dialog = new NewUserCouponGainDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(POP_TYPE_BEAN_KEY, popTypeBean);
        bundle.putString(TYPE_KEY, type);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, "NewUserCouponGainDialog");
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including both button paths in onViewClicked.
        PopManager.getInstance().removeType(type);
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        super.onDismiss(dialog);
    }

    @OnClick({R.id.iv_close, R.id.tv_immediately_recharge})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_immediately_recharge:
                // The recharge screen is requested before dismiss, so removeType runs only after
                // navigation has started.
                RechargeActivity.navigateToRecharge();
                dismiss();
                break;
        }
    }

    @Override
    public int getWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 86% of the screen width, truncated to int: a 1080 px screen gives 928 px.
        return (int) (displayMetrics.widthPixels * 0.86);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_user_coupon_gain;
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        popTypeBean = (PopTypeBean) arguments.getSerializable(POP_TYPE_BEAN_KEY);
        type = arguments.getString(TYPE_KEY);

        if (popTypeBean != null) {
            BigDecimal closeGainAndLoss = popTypeBean.getCloseGainAndLoss();
            if (closeGainAndLoss != null) {
                // stripTrailingZeros then toPlainString turns 12.500 into "12.5" and 1E+2 into
                // "100" before insertion into the string; a null gain leaves the label as the
                // layout defines it.
                mProfitTv.setText(getString(R.string.use_coupon_profit,
                        closeGainAndLoss.stripTrailingZeros().toPlainString()));
            }
        }
    }

    private Disposable countdownDisposable;

    @Override
    public void initData() {
        startCountdown();
    }

    private void startCountdown() {
        // 倒计时
        if (countdownDisposable == null || countdownDisposable.isDisposed()) {
            // Emits 0, 1, 2 and so on once per second, starting immediately; results are delivered
            // on the main thread because the subscriber writes to a view.
            countdownDisposable = Observable.intervalRange(0, 3600 * 1000, 0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(elapsedSeconds -> {
                        // Remaining time in milliseconds: tick 0 gives 3,600,000 (one hour) and
                        // tick 60 gives 3,540,000.
                        long remainingMillis = 3600 * 1000 - elapsedSeconds * 1000;
                        String remainStr = DateUtils.formatDuration(remainingMillis);
                        mCountdownTv.setText(remainStr);
                    }, Throwable::printStackTrace);
        }

    }
}
