/*
 * Shows a list of commodity prices with an 8 dp coloured gap between rows. The base recycler
 * fragment calls requestPage, which drops the page number and asks the injected presenter for the
 * whole price list, so setupFragmentComponent must have run first. initData adds the gap
 * decoration after the base setup, when mRecyclerView already exists.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.CommodityPriceContract;

import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.widget.decoration.SizedDividerDecoration;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.di.component.FastTradeFragmentComponent;
import com.smart.dntz.mvp.presenter.FastTradePresenter;
import com.smart.dntz.ui.adapter.FastTradeAdapter;

import com.smart.dntz.di.module.FastTradeModule;

import java.util.List;

import javax.inject.Inject;

public class FastTradeFragment extends BaseRecyclerFragment<CommodityPriceBean, FastTradePresenter>
    implements CommodityPriceContract.CommodityPriceView<CommodityPriceBean> {

  /**
   * Stays null until setupFragmentComponent injects it.
   */
  @Inject
  public FastTradePresenter fastTradePresenter;

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(int page) {
    // The page argument is not passed on, so the first request and every later one trigger the
    // same full load.
    fastTradePresenter.loadCommodityPrices();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    FastTradeFragmentComponent
        .builder()
        .appComponent(appComponent)
        .fastTradeModule(new FastTradeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // The base setup runs first so that mRecyclerView exists for the decoration added below.
    super.initData(savedInstanceState);

    // The gap uses the E9E9E9 colour resource, and its size is 8 dp converted by
    // DensityUtils.dp2px.
    SizedDividerDecoration dividerDecoration = new SizedDividerDecoration.Builder(getContext())
        .colorResId(R.color.color_E9E9E9)
        .size(DensityUtils.dp2px(8f))
        .build();
    mRecyclerView.addItemDecoration(dividerDecoration);
  }

  @Override
  public RecyclerView.Adapter createAdapter(final List<CommodityPriceBean> data) {
    // No click listener is attached, so tapping a row does nothing here.
    return new FastTradeAdapter(getContext(), data);
  }
}
