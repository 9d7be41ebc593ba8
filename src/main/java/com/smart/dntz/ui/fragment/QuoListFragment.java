/*
 * Shows a refreshable list of commodity prices in a RecyclerView and opens a contract's detail
 * screen when a row is tapped. The injected presenter loads prices when the fragment's data is
 * initialised, on pull-to-refresh and on each login status change. It answers through
 * showCommodityPrices, which replaces the adapter's data and ends any running refresh.
 * setupFragmentComponent builds the component that injects the presenter field.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import app.mvp.contract.GuessCommodityContract;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.bean.GuessCommodityBean;
import com.smart.dntz.di.component.QuoListComponentImpl;
import com.smart.dntz.mvp.presenter.QuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import com.smart.dntz.di.module.QuotationSubModule;

import java.util.List;

import javax.inject.Inject;

import com.smart.dntz.event.LoginStatusChangeEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class QuoListFragment extends BaseFragment<QuotationListPresenter> implements GuessCommodityContract.GuessCommodityView {

    @Inject
    public QuotationListPresenter presenter;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    private QuotationListAdapter adapter;

    /**
     * Must run before the first load, because showCommodityPrices uses adapter without a null
     * check.
     */
    private void setupRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new QuotationListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);

        // Draws 0.5dp dividers in color_E9E9E9, with both dp sizes converted to pixels for the
        // current screen.
        mRecyclerView.addItemDecoration(new SizedDividerDecoration.Builder(getContext())
                .colorResId(R.color.color_E9E9E9)
                .size(DensityUtils.dp2px(0.5f))
                .setUniformSizePx(DensityUtils.dp2px(15f))
                .build());

        mRefreshLayout.setOnRefreshListener(this::onRefreshList);

        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The adapter's items are cast to AbPriceBean to read the contract code, so every item it
     * holds must be of that type.
     */
    private void onItemClick(View view, int position) {
        QuotationDetailsActivity.start(
                ((AbPriceBean) adapter.getData().get(position)).getContractCode()
        );
    }

    private void onRefreshList(RefreshLayout refreshLayout){
        presenter.loadCommodityPrices();
    }

    public static QuoListFragment newInstance() {
        QuoListFragment fragment = new QuoListFragment();
        return fragment;
    }

    @Override
    public void showCommodityPrices(List<CommodityPriceBean> commodityPrices) {
        adapter.setData(commodityPrices);
        adapter.notifyDataSetChanged();

        // Only pull-to-refresh starts the refresh animation. Loads from initData or a login event
        // leave it idle, so finishRefresh is skipped for them.
        if(mRefreshLayout.isRefreshing()){
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void showGuessCommodities(List<GuessCommodityBean> guessCommodities) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QuoListComponentImpl.builder()
                .appComponent(appComponent)
                .quotationSubModule(new QuotationSubModule(this))
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container,false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so the
     * reload is started from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChangeEvent(LoginStatusChangeEvent event) {
        presenter.loadCommodityPrices();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter and listeners are set up first and then the load starts, so even a fast
        // answer finds the adapter ready.
        setupRecyclerView();
        presenter.loadCommodityPrices();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
