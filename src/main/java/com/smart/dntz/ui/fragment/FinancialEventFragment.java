/*
 * Shows the financial events for one date string in a recycler list with load-more turned off. The
 * date is put into the arguments by newInstance and read back in onCreate. requestPage hands only
 * that date to the injected presenter and ignores the page number. setDate lets a host switch
 * days: it clears the shown rows and reloads for the new date.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.FinancialEventBean;
import com.smart.dntz.di.component.FinancialEventComponentImpl;
import com.smart.dntz.mvp.presenter.FinancialEventPresenter;
import com.smart.dntz.ui.adapter.FinancialEventAdapter;

import com.smart.dntz.di.module.FinancialEventFragmentModule;

import app.mvp.contract.FinancialEventContract;

import java.util.List;

import javax.inject.Inject;

public class FinancialEventFragment extends BaseRecyclerFragment<FinancialEventBean, FinancialEventPresenter>
    implements FinancialEventContract.FinancialEventView<FinancialEventBean> {

  /**
   * Bundle key shared by newInstance, which writes the date, and onCreate, which reads it.
   */
  private static final String ARG_DATE = "date";

  private String date;

  /**
   * Filled by the generated members injector together with the base class presenter, each from its
   * own provider.
   */
  @Inject
  public FinancialEventPresenter mFinancialEventPresenter;

  public static FinancialEventFragment newInstance(String date) {
    Bundle args = new Bundle();
    args.putString(ARG_DATE, date);
    FinancialEventFragment fragment = new FinancialEventFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public RecyclerView.Adapter createAdapter(List<FinancialEventBean> data) {
    return new FinancialEventAdapter(getContext(), data);
  }

  @Override
  public void setupLayoutManager(RecyclerView recyclerView) {
    super.setupLayoutManager(recyclerView);
    recyclerView.setBackgroundColor(getResources().getColor(R.color.white));
  }

  /**
   * Load-more is off, so a date's events arrive in one request with no later pages.
   */
  @Override
  public boolean isLoadMoreEnabled() {
    return false;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // The module is built with this fragment, so the presenter it provides can report back to this
    // view; inject then fills the presenter fields.
    FinancialEventComponentImpl
        .builder()
        .appComponent(appComponent)
        .financialEventFragmentModule(new FinancialEventFragmentModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The date is set before super.onCreate, so it is already present for any base-class work that
    // runs during creation.
    date = getArguments().getString(ARG_DATE);
    super.onCreate(savedInstanceState);
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(int page) {
    // With a null or empty date no request is made and the list stays as it is.
    if (TextUtils.isEmpty(date)) {
      return;
    }
    mFinancialEventPresenter.loadEvents(date);
  }

  public void setDate(String date) {
    // A repeat of the current non-empty date does nothing; while the current date is null or
    // empty, every call reloads.
    if (!TextUtils.isEmpty(this.date) && this.date.equals(date)) {
      return;
    }
    this.date = date;
    // Old rows are cleared and the adapter told before reloading, so the previous date's events
    // are not shown while the new ones load.
    mData.clear();
    mAdapter.notifyDataSetChanged();
    loadPage(true);
  }
}
