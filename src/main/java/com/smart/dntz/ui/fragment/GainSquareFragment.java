/*
 * Shows a paged gain-square list with ten items per page. requestPage sends pageSize and pageNo as
 * strings to presenter.loadGainSquares. createAdapter puts the base class list into a new
 * GainSquareAdapter, which is also kept in the public adapter field.
 */
package com.smart.dntz.ui.fragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.di.component.DaggerGainSquareComponent;
import com.smart.dntz.mvp.presenter.GainSquarePresenter;
import com.smart.dntz.ui.adapter.GainSquareAdapter;

import app.mvp.contract.GainSquareContract;

import com.smart.dntz.di.module.GainSquareModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GainSquareFragment extends BaseRecyclerFragment<GainSquareBean, GainSquarePresenter> implements GainSquareContract.GainSquareView<GainSquareBean> {

    /**
     * Null before createAdapter runs, and replaced each time it runs.
     */
    public GainSquareAdapter adapter;

    @Override
    public void requestPage(int page) {
        // With getPageSize fixed at 10, page 3 sends pageSize "10" and pageNo "3".
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadGainSquares(params);
    }

    /**
     * Non-private for Dagger field injection.
     */
    @Inject
    public GainSquarePresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerGainSquareComponent.builder()
            .appComponent(appComponent)
            .gainSquareModule(new GainSquareModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public RecyclerView.Adapter createAdapter(List<GainSquareBean> mDataList) {
        adapter = new GainSquareAdapter();
        adapter.setItems(mDataList);
        return adapter;
    }

    /**
     * Overrides the base class size, so every request from this fragment asks for 10 items.
     */
    @Override
    public int getPageSize() {
        return 10;
    }
}
