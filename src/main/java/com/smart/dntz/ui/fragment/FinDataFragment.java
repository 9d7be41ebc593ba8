/*
 * Shows financial data items in a two-column grid and opens a detail screen for the tapped item.
 * requestPage drops the page number and asks the injected presenter for the whole data set, so
 * setupFragmentComponent must have injected finDataPresenter first. The adapter's click listener
 * passes the tapped position to openFinDataDetail, which reads that bean's id and launches the
 * detail activity with it.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FinDataContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.bean.FinDataBean;
import com.smart.dntz.di.component.FinDataFragmentComponent;
import com.smart.dntz.mvp.presenter.FinDataPresenter;
import com.smart.dntz.ui.activity.FinDataDetailActivity;
import com.smart.dntz.ui.adapter.FinDataAdapter;

import com.smart.dntz.di.module.FinDataModule;

import java.util.List;

import javax.inject.Inject;

public class FinDataFragment extends BaseRecyclerFragment<FinDataBean, FinDataPresenter>
    implements FinDataContract.FinDataView<FinDataBean> {

  /**
   * Null until setupFragmentComponent has run.
   */
  @Inject
  public FinDataPresenter finDataPresenter;

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(int page) {
    // Every page request, including later ones, makes the same load call with no page number.
    finDataPresenter.loadFinData();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    FinDataFragmentComponent
        .builder()
        .appComponent(appComponent)
        .finDataModule(new FinDataModule(this))
        .build()
        .inject(this);
  }

  @Override
  public RecyclerView.Adapter createAdapter(final List<FinDataBean> data) {
    FinDataAdapter adapter = new FinDataAdapter(getContext(), data);
    // The lambda captures the adapter so that the click handler can read the bean at the tapped
    // position.
    adapter.setItemEventListener((view, position) -> {
      openFinDataDetail(adapter, view, position);
    });
    return adapter;
  }

  // Two-column grid instead of the default layout manager
  @Override
  public void setupLayoutManager(RecyclerView recyclerView) {
    // Unlike the other list fragments, this override does not call super.setupLayoutManager. Only the grid manager
    // is set here.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
  }

  private static void openFinDataDetail(FinDataAdapter adapter, final View view, final int position) {
    // The view argument is unused, and only the position selects the bean.
    FinDataBean bean = adapter.getItem(position);
    FinDataDetailActivity.launchDetail(bean.getId());
  }
}
