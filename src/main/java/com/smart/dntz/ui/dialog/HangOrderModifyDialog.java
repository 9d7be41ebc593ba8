/*
 * Bottom sheet that edits an existing pending order's price, range, stop-loss and take-profit,
 * then sends the change to the server. show() puts the PendingOrderBean into the arguments bundle,
 * and initViews() reads it back. initViews() then looks up the SKU and contract from the singleton
 * managers and fills the hang-order editor and the two stop seek views. The confirm button runs
 * submitModify(), which validates the editor, builds a request map from the current view values
 * and calls the API off the main thread. A successful response goes through notifyModified(),
 * which dismisses the dialog and calls the listener. The listener lives only in a field, not in
 * the bundle.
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

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.ToastUtils;

import com.jess.arms.base.BaseDialogFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.bean.SkuBean;
import com.smart.dntz.constant.DescriptionType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.SkuManager;
import com.smart.dntz.widge.HangOrderEditView;
import com.smart.dntz.widge.StopProfitLossSeekView;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * @description: 修改挂停单弹框
 **/
public class HangOrderModifyDialog extends BaseDialogFragment implements HangOrderEditView.HangOrderStatementListener {

    /**
     * Bundle key under which show() stores the order and initViews() reads it back; both must use this
     * same constant.
     */
    private static final String KEY_PENDING_ORDER_BEAN = "key_pending_order_bean";

    /**
     * The five view fields are public so the binder class in this package can assign them
     * directly; unbind() sets them back to null.
     */
    @BindView(R.id.view_hang_order)
    public HangOrderEditView mHangOrderView;
    @BindView(R.id.view_stop_profit)
    public StopProfitLossSeekView mStopProfitView;
    @BindView(R.id.view_stop_loss)
    public StopProfitLossSeekView mStopLossView;

    @BindView(R.id.tv_cancel)
    public TextView mCancelTv;
    @BindView(R.id.tv_confirm)
    public TextView mConfirmTv;

    /**
     * Both come from the app component in initViews(); submitModify() needs them, so it can only
     * work after initViews() has run.
     */
    private IRepositoryManager repositoryManager;
    private RxErrorHandler rxErrorHandler;

    /**
     * Filled from the arguments in initViews(); submitModify() takes its commodity id and hung id
     * from here.
     */
    private PendingOrderBean pendingOrder;
    private OnModifyListener listener;

    /**
     * 修改挂停单成功监听器
     */
    public interface OnModifyListener {

        /**
         * 修改成功
         */
        void onModified();

    }

    // layout
    @Override
    public int getLayoutId() {
        return R.layout.dialog_hang_order_modify;
    }

    // gravity
    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    // window animation
    @Override
    public int getAnimationStyle() {
        return R.style.AnimSlideBottom;
    }

    // width
    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        rxErrorHandler = appComponent.rxErrorHandler();

        // getArguments() holds the key only when the dialog was built through show(); any other
        // construction leaves it unset.
        pendingOrder = (PendingOrderBean) getArguments().getSerializable(KEY_PENDING_ORDER_BEAN);
        SkuBean skuBean = SkuManager.getInstance().getSkuById(pendingOrder.getSkuId());
        String commodityId = pendingOrder.getCommodityId();
        ContractBean contractBean = ContractManager.getInstance().getContract(commodityId);
        // The stop views need both the contract (price unit, decimals) and the SKU. Returning
        // right after dismiss() keeps the rest of setup from running with a null bean.
        if (skuBean == null || contractBean == null) {
            ToastUtils.show(getString(R.string.failed_get_information));
            dismiss();
            return;
        }

        // The editor gets the commodity id together with the contract's minimum price unit and
        // quote decimal places, so it uses the same tick as the stop views below.
        mHangOrderView.setupPrice(commodityId, contractBean.getMinPriceUnit(), contractBean.getQuoteDecimalPlace());
        mHangOrderView.setHangPrice(pendingOrder.getHungPrice());
        mHangOrderView.setHangRange(pendingOrder.getHungRange());

        mStopLossView.setStopProfit(false);
        mStopLossView.setContractBean(contractBean);
        mStopLossView.setSkuBean(skuBean);
        mStopLossView.setQuantity(pendingOrder.getQuantity());
        // Turns the stored stop-loss distance into whole ticks: take the absolute value, divide by
        // the minimum price unit and round toward zero. For example, slPrice -0.75 with a unit of
        // 0.2 gives 3.75, which becomes 3. A null price means 0 ticks.
        mStopLossView.setStopPoint(pendingOrder.getSlPrice() == null ? 0 :
                pendingOrder.getSlPrice().abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN)
                        .intValue());

        // Same tick conversion as the stop-loss view, applied to tpPrice. The true flag marks this
        // view as the profit side.
        mStopProfitView.setStopProfit(true);
        mStopProfitView.setContractBean(contractBean);
        mStopProfitView.setSkuBean(skuBean);
        mStopProfitView.setQuantity(pendingOrder.getQuantity());
        mStopProfitView.setStopPoint(
                pendingOrder.getTpPrice() == null ? 0 :
                        pendingOrder.getTpPrice().abs().divide(contractBean.getMinPriceUnit(), RoundingMode.DOWN)
                                .intValue()
        );
        // Registered after all setup, so statement events from the editor reach
        // onStatementConfirmed().
        mHangOrderView.setOnHangOrderStatementListener(this);
    }

    /**
     * The listener is set on the instance before show(), while the order goes into the arguments
     * under KEY_PENDING_ORDER_BEAN.
     */
    public static void show(FragmentManager manager, PendingOrderBean pendingOrder, OnModifyListener listener) {
        HangOrderModifyDialog dialog = new HangOrderModifyDialog();
        dialog.setListener(listener);

        Bundle args = new Bundle();
        args.putSerializable(KEY_PENDING_ORDER_BEAN, pendingOrder);
        dialog.setArguments(args);
        dialog.show(manager, "HangOrderModifyDialog");
    }

    @Override
    public void initData() {

    }

    public void setListener(OnModifyListener listener) {
        this.listener = listener;
    }

    /**
     * Dismisses first, then notifies. A null listener is allowed and just skips the callback.
     */
    public void notifyModified() {
        this.dismiss();
        if (listener != null) {
            listener.onModified();
        }
    }

    private void submitModify() {
        // If validation fails, nothing is sent and no loading indicator is shown.
        if (!mHangOrderView.validateInput()) { // 校验挂单信息
            return;
        }

        // show loading
        showLoadingRes(R.string.waiting, true);
        // The request keys are hungPrice, hungRange, slPrice and tpPrice. The price values are
        // read from the views at submit time, while the ids come from the original order.
        Map<String, Object> map = new HashMap<>();
        map.put("commodityId", pendingOrder.getCommodityId());
        map.put("hungId", pendingOrder.getHungId());
        map.put("hungPrice", mHangOrderView.getHangPrice());
        map.put("hungRange", mHangOrderView.getHangRange());
        map.put("slPrice", mStopLossView.getStopPrice());
        map.put("tpPrice", mStopProfitView.getStopPrice());

        // The request runs on the IO scheduler and is observed on the main thread, so the
        // callbacks can touch views and dismiss. ErrorHandleSubscriber passes failures to
        // rxErrorHandler.
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .modifyHangOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> modifyResultBean) {
                        // Any ResultBean that arrives is treated as success here; its content is
                        // not inspected before notifyModified().
                        dismissLoading();
                        notifyModified();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError() lets the shared error handler report the failure; then
                        // the loading indicator is hidden, and the dialog stays open so the user
                        // can retry.
                        super.onError(t);
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel closes the dialog without sending a request or calling the listener.
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                submitModify();
                break;
        }
    }

    @Override
    public void onStatementConfirmed() {
        // Shows the hang-order statement description on the activity's fragment manager rather
        // than this dialog's child manager.
        DescriptionDialog.showWithType(DescriptionType.HANG_ORDER_STATEMENT, getActivity().getSupportFragmentManager());
    }
}
