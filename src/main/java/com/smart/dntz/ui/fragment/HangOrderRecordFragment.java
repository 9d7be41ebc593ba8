/*
 * Shows a paged record list of PendingOrderBean rows. requestPage passes the page size and page
 * number to presenter.loadRecordPage as ints, without a parameter map, then calls
 * setPageParams(200). HangOrderRecordAdapter draws the rows.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.PendingOrderBean;
import com.smart.dntz.di.component.DaggerHangOrderRecordComponent;
import com.smart.dntz.mvp.presenter.HangOrderRecordPresenter;
import com.smart.dntz.ui.adapter.HangOrderRecordAdapter;

import app.mvp.contract.HangOrderRecordContract;

import com.smart.dntz.di.module.HangOrderRecordModule;

import java.util.List;

import javax.inject.Inject;

public class HangOrderRecordFragment extends BaseRecyclerFragment<PendingOrderBean, HangOrderRecordPresenter> implements HangOrderRecordContract.HangOrderRecordView<PendingOrderBean> {

    @Override
    public void requestPage(int page) {
        // The presenter request is issued before setPageParams runs, so it uses whatever
        // getPageSize returned at that moment.
        presenter.loadRecordPage(getPageSize(), page);
        setPageParams(200);
    }

    @Inject
    public HangOrderRecordPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHangOrderRecordComponent.builder()
            .appComponent(appComponent)
            .hangOrderRecordModule(new HangOrderRecordModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List mDataList) {
        return new HangOrderRecordAdapter(getContext(), mDataList);
    }
}
