/*
 * Lists the user's open positions and turns row actions into presenter calls. Row buttons reach
 * the fragment through MineOrderView.OrderActionListener. Close, modify and overnight-cancel go
 * through presenter.openTradeDialogIfInTradeTime with an option and the row, and showMarketStatus
 * acts on such an option and row. Results come back as showOrderResult, showCloseResult and
 * showCancelResult, and two event-bus subscriptions rebuild or reload the list. Loading fetches
 * all positions at once rather than by page.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.PositionContract;

import cn.calmebex.base.utils.ToastUtils;
import cn.calmebex.base.widget.ConfirmCancelDialog;
import cn.calmebex.quotation.QuotationManager;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.MainActivity;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.constant.MarketStatusOption;
import com.smart.dntz.di.component.DaggerMineOrderComponent;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.mvp.presenter.MineOrderPresenter;
import com.smart.dntz.ui.adapter.MineOrderAdapter;
import com.smart.dntz.ui.dialog.TradeOrderModifyDialog;
import com.smart.dntz.widge.MineOrderView;

import com.smart.dntz.di.module.MineOrderModule;

import com.smart.dntz.event.HoldOrderRefreshEvent;
import com.smart.dntz.event.PositionChangeEvent;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：持仓界面的订单列表页面 </p>
 */
public class MineOrderFragment extends BaseRecyclerFragment<HoldPositionBean, MineOrderPresenter> implements PositionContract.PositionView<HoldPositionBean>, MineOrderView.OrderActionListener, TradeOrderModifyDialog.TradeOrderListener {

    @Inject
    public MineOrderPresenter presenter;

    /**
     * Kept from createAdapter; the rest of the code reaches the list through the base mAdapter.
     */
    private MineOrderAdapter adapter;

    @Override
    public void requestPage(int page) {
        // The page index is ignored; each load asks for all held positions.
        presenter.loadHoldPositions();
    }

    @Override
    public void refreshPage() {
        // Leads to the quotation tab where an order can be placed, and logs the visit as an
        // analytics event.
        MainActivity.startMainWithTab("tab_quotation");
        AnalyticsTracker.trackEventWithParams("缺省", null);
    }

    @Override
    public void showMarketStatus(MarketStatusOption type, Object data) {

        // The data is the HoldPositionBean that each caller here passes as the last argument to
        // openTradeDialogIfInTradeTime; any other type would fail this cast.
        HoldPositionBean bean = (HoldPositionBean) data;

        switch (type) {
            case CLOSE_ORDER:
                ConfirmCancelDialog dialog = ConfirmCancelDialog.newInstance(getString(R.string.sure_to_cancel_trade_order), null, getString(R.string.confirm), getString(R.string.cancel));
                dialog.setListener(new ConfirmCancelDialog.ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Closing needs a live quotation connection. Without one, confirming only
                        // shows a network warning toast.
                        if(QuotationManager.getInstance().isConnected()) {
                            presenter.closeOrder(bean.getHoldPositionId());
                        }else{
                            ToastUtils.show(getString(R.string.unstable_network));
                        }
                    }
                    @Override
                    public void onCancel() {

                    }
                });
                dialog.show(getChildFragmentManager(), "ConfirmCancelDialog");
                break;
            case SET_PROFIT_LOSS_ORDER:
                // This fragment listens to the dialog, so the chosen prices come back in
                // onModifyStops.
                TradeOrderModifyDialog.show(getChildFragmentManager(), bean, this);
                break;
            case CANCEL_OVER_NIGHT_ORDER:
                // Overnight cancel goes straight to the presenter with no confirm dialog.
                presenter.cancelOrder(bean.getHoldPositionId());
                break;
        }
    }


    @Override
    public void showOrderResult(String msg) {
        // The msg argument is unused: a fixed success text is shown and the positions are
        // reloaded.
        ToastUtils.show(getString(R.string.stop_profit_loss_set_successfully));

        presenter.loadHoldPositions();
    }

    @Override
    public void showCloseResult(String msg) {
        presenter.loadHoldPositions();
    }

    @Override
    public void onModifyStops(HoldPositionBean order, BigDecimal takePrice, BigDecimal stopPrice) {
        presenter.modifyTpSl(order.getHoldPositionId(), takePrice, stopPrice);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineOrderComponent.builder().appComponent(appComponent).mineOrderModule(new MineOrderModule(this)).build().inject(this);
    }

    @Override
    public void onModifyOrder(HoldPositionBean holdOrder) {
        // The SET_PROFIT_LOSS_ORDER option selects the modify-dialog case in showMarketStatus,
        // after the presenter's trade-time check.
        presenter.openTradeDialogIfInTradeTime(holdOrder.getCommodityId(), MarketStatusOption.SET_PROFIT_LOSS_ORDER, holdOrder);
    }

    @Override
    public void onDelayCancel(HoldPositionBean holdOrder) {
        presenter.openTradeDialogIfInTradeTime(holdOrder.getCommodityId(), MarketStatusOption.CANCEL_OVER_NIGHT_ORDER, holdOrder);
    }

    @Override
    public void onKeepOvernight(HoldPositionBean holdOrder) {
        // Unlike onDelayCancel, this calls cancelOrder directly, without the trade-time check.
        presenter.cancelOrder(holdOrder.getHoldPositionId());
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /**
     * 监听持仓订单变化
     *
     * @param event 持仓订单更新事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHoldPositionChangeEvent(PositionChangeEvent event) {

        // Rebuilt from HoldPositionManager's cached list with no network request; false marks it
        // as having no next page. As a first page it replaces the rows, also before the first refresh.
        mPage = getFirstPageIndex();
        setListData(false, HoldPositionManager.getInstance().getHoldPositions());

    }

    /**
     * 监听我的订单发送操作结果后主动刷新持仓界面
     *
     * @param event 刷新持仓事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineOrderChangeEvent(HoldOrderRefreshEvent event) {
        loadPage(true);
    }

    @Override
    public void showCancelResult(String orderId) {
        if (mData != null) {
            // Linear search by position id; only the first match is updated. E.g. ids [A, B, C]
            // with orderId B clears B's overnight flag and redraws row 1 alone. No match means no
            // change and no toast.
            for (int i = 0; i < mData.size(); i++) {
                HoldPositionBean bean = mData.get(i);
                if (bean.getHoldPositionId().equals(orderId)) {
                    bean.setOverNight(false);
                    mAdapter.notifyItemChanged(i);
                    ToastUtils.show(getString(R.string.modify_delay_succeeded));
                    break;
                }
            }
        }
    }

    @Override
    public void onClosePosition(HoldPositionBean order) {
        presenter.openTradeDialogIfInTradeTime(order.getCommodityId(), MarketStatusOption.CLOSE_ORDER, order);

    }

    @Override
    public void showLoading() {
        showLoadingRes(R.string.waiting, true);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // super must run first so that the base has built mAdapter from createAdapter; the cast to
        // MineOrderAdapter holds because createAdapter always returns one.
        mRecyclerView.setBackgroundResource(R.color.white);
        ((MineOrderAdapter) mAdapter).setActionListener(this);

        setNoDataRetryText(getString(R.string.goto_create_order));
        setPageParams(200);
        setNoDataTips("现金下单200%赚钱空间\n 此页面空空如也～");
    }

    @Override
    public void onCancelPosition(HoldPositionBean order) {
        // Hands the order to the quotation tab of the main screen.
        MainActivity.startMainWithOrder("tab_quotation", order);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<HoldPositionBean> data) {
        adapter = new MineOrderAdapter(getContext(), data);
        return adapter;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
