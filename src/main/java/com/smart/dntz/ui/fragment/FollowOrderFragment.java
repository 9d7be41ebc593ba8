/*
 * Shows a paged list of follow orders, filtered by an optional contract code and ordered by a sort
 * type, and records when it was last refreshed. setContractCode and setSortType store the new
 * value and then start a pull-to-refresh, so the next requestPage sends it to the presenter.
 * onRefresh stamps the current time and passes it to an optional listener. A host can also read
 * that time later through getLastRefreshTime.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FollowOrderContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.di.component.DaggerFollowOrderComponent;
import com.smart.dntz.mvp.presenter.FollowOrderPresenter;
import com.smart.dntz.ui.adapter.FollowOrderAdapter;

import com.smart.dntz.di.module.FollowOrderModule;

import java.util.List;

import javax.inject.Inject;

public class FollowOrderFragment extends BaseRecyclerFragment<FollowOrderBean, FollowOrderPresenter>
        implements FollowOrderContract.FollowOrderView<FollowOrderBean> {

    @Inject
    public FollowOrderPresenter presenter;
    /**
     * Default ordering until setSortType is called.
     */
    private FollowOrderSortType sortType = FollowOrderSortType.FLOAT_AMOUNT;

    /**
     * Epoch milliseconds of the last refresh; 0 until onRefresh first runs.
     */
    private long lastRefreshTime;

    /**
     * Null until setContractCode is called, and passed to the presenter as is.
     */
    private String contractCode;

    private RefreshTimeListener refreshTimeListener;

    @Override
    public void requestPage(int page) {
        presenter.loadFollowOrders(getPageSize(), page, sortType, contractCode);
    }

    public long getLastRefreshTime() {
        return lastRefreshTime;
    }

    public void refreshData(){
        mSmartRefresh.autoRefresh();
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
        // The field is set before the refresh starts so that the reload uses the new code.
        refreshData();
    }

    public void setRefreshTimeListener(RefreshTimeListener refreshTimeListener) {
        this.refreshTimeListener = refreshTimeListener;
    }

    public void setSortType(FollowOrderSortType sortType) {
        this.sortType = sortType;
        refreshData();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFollowOrderComponent.builder().appComponent(appComponent).
                module(new FollowOrderModule(this)).
                build().inject(this);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FollowOrderBean> data) {
        FollowOrderAdapter followOrderAdapter = new FollowOrderAdapter();
        followOrderAdapter.setOrders(data);
        return followOrderAdapter;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // The time is taken after the base refresh has started; the listener is optional and may
        // be null.
        lastRefreshTime = System.currentTimeMillis();
        if (refreshTimeListener != null) {
            refreshTimeListener.onRefreshTime(lastRefreshTime);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public interface RefreshTimeListener {
        void onRefreshTime(long refreshTime);
    }
}
