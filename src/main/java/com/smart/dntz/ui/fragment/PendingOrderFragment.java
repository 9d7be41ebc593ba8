/*
 * Lists the user's pending orders page by page and handles editing and cancelling them. Edit opens
 * HangOrderModifyDialog, whose onModified callback reloads the list. Cancel asks for confirmation
 * and sends the cancel through the presenter, and showCancelResult then drops that row locally
 * without a reload. A PendingOrderRefreshEvent on the event bus also reloads the list.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.PendingOrderContract;

import cn.calmebex.base.widget.ConfirmCancelDialog;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerMinePendingOrderComponent;
import com.smart.dntz.mvp.presenter.MinePendingOrderPresenter;
import com.smart.dntz.ui.adapter.MinePendingOrderAdapter;
import com.smart.dntz.ui.dialog.HangOrderModifyDialog;
import com.smart.dntz.widge.MinePendingOrderView;

import com.smart.dntz.di.module.MinePendingOrderModule;

import com.smart.dntz.event.PendingOrderRefreshEvent;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：挂单列表界面 </p>
 */
public class PendingOrderFragment extends BaseRecyclerFragment<PendingOrderBean, MinePendingOrderPresenter> implements PendingOrderContract.PendingOrderView<PendingOrderBean>, MinePendingOrderView.OrderActionListener, HangOrderModifyDialog.OnModifyListener {

    @Inject
    public MinePendingOrderPresenter presenter;

    @Override
    public void requestPage(int page) {
        // Unlike the positions list, this one is paged: the page size and the index both go to the
        // presenter.
        presenter.loadPendingOrders(getPageSize(), page);
    }

    @Override
    public void refreshPage() {
        // Leads to the quotation tab, where a new order can be placed.
        MainActivity.startMainWithTab("tab_quotation");
    }

    @Override
    public void onModified() {
        loadPage(true);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMinePendingOrderComponent.builder().setAppComponent(appComponent).setModule(new MinePendingOrderModule(this)).build().inject(this);
    }

    @Override
    public void showCancelResult(String orderId) {
        if (mData != null) {
            // Removes only the first row whose hung id matches, then stops. E.g. ids [H1, H2, H3]
            // with orderId H2 removes index 1 and notifies that one removal, so H3 slides up
            // without a full redraw. No match leaves the list as is.
            for (int i = 0; i < mData.size(); i++) {
                PendingOrderBean item = mData.get(i);
                if (item.getHungId().equals(orderId)) {
                    mData.remove(i);
                    mAdapter.notifyItemRemoved(i);
                    return;
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onModifyOrder(PendingOrderBean order) {
        HangOrderModifyDialog.show(getChildFragmentManager(), order, this);
    }


    @Override
    public void onCancelOrder(PendingOrderBean order) {
        ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_cancel_order), null, getString(R.string.confirm), getString(R.string.cancel));
        // The listener is set right after show; DialogFragment.show commits a fragment
        // transaction, so the listener is in place before any button can be tapped.
        dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
        dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The id is read only on confirm, from the row captured when the dialog was
                // opened.
                String orderId = order.getHungId();
                presenter.cancelPendingOrder(orderId);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 我的挂单发送操作结果后主动刷新持仓界面
     *
     * @param event 刷新持仓挂单事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHangOrderChangeEvent(PendingOrderRefreshEvent event) {
        loadPage(true);
    }

    @Override
    public void showLoading() {
        showLoadingRes(R.string.waiting, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // super runs first so that mAdapter exists; the cast relies on createAdapter returning a
        // MinePendingOrderAdapter.
        mRecyclerView.setBackgroundResource(R.color.white);
        ((MinePendingOrderAdapter) mAdapter).setActionListener(this);

        setNoDataRetryText(getString(R.string.goto_create_order));
        setPageParams(200);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<PendingOrderBean> data) {
        return new MinePendingOrderAdapter(getContext(), data);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
