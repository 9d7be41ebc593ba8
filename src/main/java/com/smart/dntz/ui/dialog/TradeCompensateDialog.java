/*
 * Non-cancelable dialog that loads the compensation or reward points for one trade, shows them,
 * and reports the points to a listener when it is destroyed. show() puts the trade id into
 * arguments and sets the listener. initViews reads the id and takes the repository and error
 * handler from the app component, then initData requests the data on an io thread and renders it
 * on the main thread. renderBean stores the result in pointBean, and onDestroy uses that field to
 * decide whether to call onPointsGained. A failed request closes the dialog with pointBean unset,
 * so no points are reported.
 */
package com.smart.dntz.ui.dialog;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.TradeCompensatePointBean;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TradeCompensateDialog extends BaseDialogFragment {

    /**
     * Arguments key for the trade id; show() writes it and initViews reads it back.
     */
    public static final String TRADE_ID = "trade_id";

    @BindView(R.id.tv_title)
    public TextView mTitleTv;
    @BindView(R.id.tv_integral)
    public TextView mIntegralTv;
    @BindView(R.id.tv_win)
    public TextView mWinTv;
    @BindView(R.id.tv_button)
    public TextView mButtonTv;
    @BindView(R.id.tv_fighting_msg)
    public TextView mFightingMsgTv;

    private TradeCompensateListener listener;
    private String tradeId;
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;
    /**
     * Set only by renderBean after a non-null response. If the dialog closes before data arrives,
     * it stays null and onDestroy reports nothing.
     */
    private TradeCompensatePointBean pointBean;
    /**
     * Kept so onDestroy can cancel a request that is still in flight.
     */
    private Disposable disposable;

    public static void show(FragmentManager fm, String tradeId, TradeCompensateListener listener) {
        TradeCompensateDialog dialog = new TradeCompensateDialog();
        dialog.setListener(listener);
        Bundle args = new Bundle();
        args.putString(TRADE_ID, tradeId);
        dialog.setArguments(args);
        dialog.show(fm, "TradeCompensateDialog");
    }

    /**
     * A null bean returns early and leaves pointBean unset. A gainOrLoss of "LOSS" selects the
     * loss-compensation texts and hides the streak view; any other value, including null, takes
     * the profit branch.
     */
    private void renderBean(TradeCompensatePointBean bean) {
        if (bean == null) {
            return;
        }
        pointBean = bean;
        // The point value always gets a leading plus, e.g. 20 is shown as "+20".
        mIntegralTv.setText("+" + pointBean.getPoint());
        if ("LOSS".equals(pointBean.getGainOrLoss())) {
            // 亏损补偿
            mTitleTv.setText(getString(R.string.loss_compensation_points));
            mButtonTv.setText(getString(R.string.accept_it_immediately));
            mWinTv.setVisibility(View.GONE);
            // For the TASK_CENTER loss type a fixed string resource replaces the server's fighting
            // message.
            if ("TASK_CENTER".equals(pointBean.getLossType())) {
                mFightingMsgTv.setText(getString(R.string.more_task_rewards));
            } else {
                mFightingMsgTv.setText(pointBean.getFightingMsg());
            }
        } else {
            // 盈利反馈
            mTitleTv.setText(getString(R.string.bonus_points));
            mButtonTv.setText(getString(R.string.accept_it_happy));
            // The streak label is made visible only for two or more wins in a row, e.g. a streak
            // of 3 shows "3连胜". A null streak or a streak of 1 leaves the view as the layout set
            // it.
            if (pointBean.getWinStreak() != null && pointBean.getWinStreak() > 1) {
                mWinTv.setVisibility(View.VISIBLE);
                mWinTv.setText(pointBean.getWinStreak() + "连胜");
            }

            // The defeat rate is formatted into the rate_of_profit string resource.
            mFightingMsgTv.setText(getString(R.string.rate_of_profit, pointBean.getDefeatRate()));
        }
    }

    public void setListener(TradeCompensateListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_button:
                dismiss();
                break;
        }
    }

    @Override
    public void initViews() {
        // The repository and error handler come from the application's component, looked up
        // through the App instance.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();

        tradeId = getArguments().getString(TRADE_ID);
        // With cancel disabled, back presses and outside touches do nothing, so only the button or
        // a failed request closes the dialog.
        setCancelable(false);
    }

    @Override
    public void initData() {
        // The loading indicator stays up until onNext or onError dismisses it.
        showLoadingRes(R.string.waiting, true);

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getTransactionCompensationData(tradeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<TradeCompensatePointBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<TradeCompensatePointBean> tradeCompensatePointBeanResultBean) {
                        dismissLoading();
                        // This local shadows the field; renderBean is what stores the value. A
                        // null payload hides the loading but leaves the layout's defaults showing,
                        // and no points will be reported.
                        TradeCompensatePointBean pointBean = tradeCompensatePointBeanResultBean.getData();
                        if (pointBean == null) {
                            return;
                        }
                        renderBean(pointBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // super.onError hands the error to the shared RxErrorHandler before the
                        // loading indicator and the dialog close.
                        super.onError(t);
                        dismissLoading();
                        dismiss();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        // Stored so onDestroy can dispose the subscription if the dialog goes away
                        // before a response arrives.
                        disposable = d;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_trade_compensate;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getWidth() {
        // Width is 90% of the display width in pixels, truncated by the int cast: a 1080 px wide
        // display gives 972. It needs the fragment to be attached to an activity.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        // 设置宽度
        return (int) (dm.widthPixels * 0.9);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops a late response from reaching the views of a destroyed dialog.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Points are reported on destroy rather than on the button click. The listener is notified
        // whenever a dialog that rendered data is destroyed, once per instance.
        if (pointBean != null && listener != null) {
            listener.onPointsGained(pointBean.getPoint());
        }
    }

    public interface TradeCompensateListener {
        void onPointsGained(int points);
    }
}
