/*
 * Shows hourly data as a paged list whose height wraps its rows, with 20 dp of top padding.
 * requestPage forwards the page size and page number to the injected presenter, which
 * setupFragmentComponent must set beforehand. initData replaces the list's layout parameters and
 * padding once the base setup has created mRecyclerView.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.HourlyDataContract;

import cn.calmebex.base.utils.DensityUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smart.dntz.bean.HourlyDataBean;
import com.smart.dntz.di.component.DaggerHourlyDataComponent;
import com.smart.dntz.mvp.presenter.HourlyDataPresenter;
import com.smart.dntz.ui.adapter.HourlyDataAdapter;

import com.smart.dntz.di.module.HourlyDataModule;

import java.util.List;

import javax.inject.Inject;

public class HourlyDataFragment extends BaseRecyclerFragment<HourlyDataBean, HourlyDataPresenter>
    implements HourlyDataContract.HourlyDataView<HourlyDataBean> {

  /**
   * Null until setupFragmentComponent injects it.
   */
  @Inject
  public HourlyDataPresenter hourlyDataPresenter;

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(final int page) {
    // Passes getPageSize() and the requested page to the presenter unchanged.
    hourlyDataPresenter.loadHourlyData(getPageSize(), page);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerHourlyDataComponent
        .builder()
        .appComponent(appComponent)
        .hourlyDataModule(new HourlyDataModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The base setup runs first so that mRecyclerView exists before its layout is changed.
    super.initData(savedInstanceState);

    // Replaces the list's layout params with full width and a height that wraps its rows.
    SmartRefreshLayout.LayoutParams layoutParams = new SmartRefreshLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    mRecyclerView.setLayoutParams(layoutParams);
    // Only the top gets padding. Left, right and bottom are set to 0, overwriting any earlier
    // padding.
    mRecyclerView.setPadding(0, DensityUtils.dp2px(20f), 0, 0);
  }

  @Override
  public RecyclerView.Adapter createAdapter(final List<HourlyDataBean> data) {
    // No click listener is attached, so rows open nothing from here.
    return new HourlyDataAdapter(getContext(), data);
  }
}
