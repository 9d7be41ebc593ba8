/*
 * Lists contract prices for one channel code in a RecyclerView. newInstance stores the code in the
 * arguments. initData builds the list, reads the code back and asks the injected presenter to load
 * prices, and pull-to-refresh repeats that load. The presenter answers through showContractPrices,
 * which replaces the adapter data and ends a running refresh. Tapping a row opens
 * QuotationDetailsActivity with that row's contract code and the same channel.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.R;
import com.smart.dntz.di.component.DaggerHtQuotationListComponent;
import com.smart.dntz.mvp.presenter.HtQuotationListPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsActivity;
import com.smart.dntz.ui.adapter.QuotationListAdapter;

import com.smart.dntz.di.module.HtQuoListModule;

import app.mvp.contract.HtQuoListContract;

import java.util.List;

import javax.inject.Inject;

public class HtQuoListFragment extends BaseFragment<HtQuotationListPresenter> implements HtQuoListContract.HtQuoListView {

    /**
     * Argument key written by newInstance and read back in initData.
     */
    public static final String CHANNEL_CODE_KEY = "channel_code";
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    @Inject
    public HtQuotationListPresenter presenter;

    private QuotationListAdapter adapter;
    /**
     * Set once in initData and reused by pull-to-refresh and item clicks.
     */
    private String channelCode;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        return inflater.inflate(R.layout.fragment_ht_quo_list, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHtQuotationListComponent.builder()
                .appComponent(appComponent)
                .htQuoListModule(new HtQuoListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        // Runs before the load, so adapter already exists by the time the presenter can call
        // showContractPrices.
        initViews();

        // getArguments() is null unless arguments were set, so the fragment must be created
        // through newInstance; a missing key gives a null channel code, which is passed on to the
        // presenter.
        channelCode = getArguments().getString(CHANNEL_CODE_KEY);
        presenter.loadContractPrices(channelCode);
    }

    private void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new QuotationListAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        // Dividers are 0.5 dp thick in color_E9E9E9, with 15 dp passed as the uniform size in
        // pixels.
        mRecyclerView.addItemDecoration(new SizedDividerDecoration.Builder(getContext())
                .colorResId(R.color.color_E9E9E9)
                .size(DensityUtils.dp2px(0.5f))
                .setUniformSizePx(DensityUtils.dp2px(15))

                .build());

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        adapter.setOnItemClickListener(HtQuoListFragment.this::onItemClick);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.loadContractPrices(channelCode);
    }

    private void onItemClick(View view, int position) {
        // Indexes the adapter's current list by the clicked position and casts the item to
        // AbPriceBean, so every item must be of that type.
        AbPriceBean abPriceBean = (AbPriceBean) adapter.getData().get(position);
        String contractCode = abPriceBean.getContractCode();
        QuotationDetailsActivity.start(contractCode, channelCode);

    }

    @Override
    public void setData(@Nullable Object object) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    public static HtQuoListFragment newInstance(String channelCode) {
        Bundle args = new Bundle();
        args.putString(CHANNEL_CODE_KEY, channelCode);
        HtQuoListFragment fragment = new HtQuoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showContractPrices(List<HtContractPriceBean> data) {
        // notifyDataSetChanged redraws every row, since setData gives no detail of what changed.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
        // Only a pull-to-refresh leaves the layout refreshing; the first load from initData skips
        // this step.
        if (mRefreshLayout.isRefreshing()) {
            mRefreshLayout.finishRefresh();
        }
    }
}
