/*
 * Shows financial data for one date as a list without load-more, and opens a detail screen for a
 * tapped item. onCreate reads the date from the arguments that newInstance stores, and it does so
 * before the base onCreate runs. requestPage asks the injected presenter for that date's data, and
 * it does so only when the date is non-empty. setDate swaps the date, empties the list and its
 * adapter, and starts a new load through loadPage.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.FinancialDataContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialDataBean;
import com.smart.dntz.di.component.FinancialDataComponentImpl;
import com.smart.dntz.mvp.presenter.FinancialDataPresenter;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.ui.adapter.FinancialDataAdapter;

import com.smart.dntz.di.module.FinancialDataModule;

import java.util.List;

import javax.inject.Inject;

public class FinancialDataFragment extends BaseRecyclerFragment<FinancialDataBean, FinancialDataPresenter>
    implements FinancialDataContract.FinancialDataView<FinancialDataBean> {

  @Inject
  public FinancialDataPresenter financialDataPresenter;

  /**
   * The date currently shown. While it is null or empty, page requests do nothing.
   */
  private String date;
  /**
   * Bundle key written by newInstance and read back in onCreate.
   */
  private static final String DATE_KEY = "date";

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(final int page) {
    // Without a date there is nothing to request, so the call returns. The page number is never
    // passed on.
    if (TextUtils.isEmpty(date)) {
      return;
    }
    financialDataPresenter.loadFinancialData(date);
  }

  // Switches to another date and reloads the list from scratch
  public	void	setDate(final	String newDate) {
    // A repeated non-empty date causes no reload. When the current date is empty, any new value
    // clears and reloads, even another empty one, and that reload then stops in requestPage.
    if (!TextUtils.isEmpty(date) && date.equals(newDate)) {
      return;
    }
    date = newDate;
    // The old date's rows are cleared and the adapter is notified before the load, so those rows
    // do not stay on screen under the new date.
    mData.clear();
    mAdapter.notifyDataSetChanged();
    loadPage(true);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    FinancialDataComponentImpl
        .builder()
        .appComponent(appComponent)
        .financialDataModule(new FinancialDataModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The fragment must be built through newInstance. Without arguments, getArguments() returns
    // null and the next line throws.
    Bundle arguments = getArguments();
    date = arguments.getString(DATE_KEY);
    // The date is set before super.onCreate, so it is already in place for any base-class code
    // that runs there.
    super.onCreate(savedInstanceState);
  }

  /**
   * Puts the date under DATE_KEY for onCreate to read. An instance created another way has no
   * arguments.
   */
  public static FinancialDataFragment newInstance(String date) {
    Bundle args = new Bundle();
    args.putString(DATE_KEY, date);
    FinancialDataFragment fragment = new FinancialDataFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public RecyclerView.Adapter createAdapter(final List<FinancialDataBean> data) {
    FinancialDataAdapter adapter = new FinancialDataAdapter(getContext(), data);
    adapter.setItemEventListener((view, position) -> {
      openFinancialDataDetail(adapter, view, position);
    });
    return adapter;
  }

  @Override
  public void setupLayoutManager(RecyclerView recyclerView) {
    // The base layout manager is kept, and only a white background is added.
    super.setupLayoutManager(recyclerView);
    recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
  }

  @Override
  public boolean isLoadMoreEnabled() {
    return false;
  }

  private static void openFinancialDataDetail(FinancialDataAdapter adapter, final View view, final int position) {
    // The view argument is unused, and the bean id alone is passed to the detail screen.
    FinancialDataBean bean = adapter.getItem(position);
    FinancialDataDetailActivity.launchFinancialDetail(bean.getId());
  }
}
