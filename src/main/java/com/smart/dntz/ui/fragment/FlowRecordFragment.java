/*
 * Shows one paged list of flow records whose kind is fixed when the fragment is created.
 * newInstance stores the kind in the arguments, and onCreate reads it back into type.
 * createAdapter then picks the row adapter from that type. requestPage, called for each page to
 * load, sends the same type with paging parameters to the injected presenter.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FlowRecordContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FlowRecordBean;
import com.smart.dntz.di.component.DaggerFlowRecordComponent;
import com.smart.dntz.mvp.presenter.FlowRecordPresenter;
import com.smart.dntz.ui.adapter.RechargeRecordAdapter;
import com.smart.dntz.ui.adapter.WithdrawRecordAdapter;

import com.smart.dntz.di.module.FlowRecordModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class FlowRecordFragment extends BaseRecyclerFragment<FlowRecordBean, FlowRecordPresenter>
        implements FlowRecordContract.FlowRecordView<FlowRecordBean> {

    /**
     * Argument key for the record kind; newInstance writes it and onCreate reads it.
     */
    public static final String ARG_TYPE = "type";

    @Inject
    public FlowRecordPresenter presenter;

    private String type;

    public static FlowRecordFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        FlowRecordFragment fragment = new FlowRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestPage(int page) {
        // Paging values go as strings with the type read in onCreate; e.g. page 3 with a page size
        // of 20 sends pageNo "3" and pageSize "20".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadFlowRecords(type, params);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerFlowRecordComponent.builder().appComponent(appComponent).
                module(new FlowRecordModule(this)).build().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString(ARG_TYPE);
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<FlowRecordBean> data) {
        // Only the two kinds named here get an adapter; withdrawals and recharges use different
        // adapter classes over the same FlowRecordBean list.
        switch (type) {
            case "type_withdraw":
                return new WithdrawRecordAdapter(getContext(), data);
            case "type_recharge":
                return new RechargeRecordAdapter(getContext(), data);
        }
        return null;
    }

    @Override
    public void showMessage(@NonNull String message) {

    }
}
