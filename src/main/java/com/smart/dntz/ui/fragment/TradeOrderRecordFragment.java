/*
 * Paged list of trade records. Each request first asks the presenter for a time value, then sends
 * a page query. A loadingMore flag chooses between the two query methods and whether page numbers
 * are shifted by pageOffset. onRefresh clears the flag. setRefreshing sets it, computes the offset
 * and starts a load. A status string from showTradeError becomes startTime, which is passed to the
 * adapter each time list data is set.
 */
package com.smart.dntz.ui.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.smart.dntz.bean.TradeRecordBean;
import com.smart.dntz.di.component.DaggerTradeOrderRecordComponent;
import com.smart.dntz.mvp.presenter.TradeOrderRecordPresenter;
import com.smart.dntz.ui.adapter.TradeOrderRecordAdapter;

import com.smart.dntz.di.module.TradeOrderRecordFragmentModule;

import app.mvp.contract.TradeRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TradeOrderRecordFragment extends BaseRecyclerFragment<TradeRecordBean, TradeOrderRecordPresenter>
    implements TradeRecordContract.TradeRecordView<TradeRecordBean> {
  private TradeOrderRecordAdapter adapter;
  /**
   * False after a pull-to-refresh, true after setRefreshing; it picks the query and the page
   * numbering.
   */
  private boolean loadingMore = false;
  /**
   * Subtracted from the page number only while loadingMore is true.
   */
  private int pageOffset = 0;

  @Inject
  public TradeOrderRecordPresenter tradeOrderRecordPresenter;

  /**
   * Default minimum open time for the adapter until showTradeError gives a value.
   */
  private long startTime = 1671638400;

  @Override
  public void requestPage(int page) {
    // The time request is sent before every page query; its answer arrives through showTradeError.
    tradeOrderRecordPresenter.fetchGiftPointTime();
    Map<String, String> args = new HashMap<>();
    args.put("pageSize", String.valueOf(getPageSize()));
    // With pageOffset 2 and loadingMore true, a request for page 4 sends pageNo 2; otherwise the
    // page is sent unchanged.
    args.put("pageNo", String.valueOf(loadingMore ? page - pageOffset : page));
    if (!loadingMore) {
      // When not loadingMore, queryMoreTradeRecords is called; when loadingMore is true,
      // queryTradeRecords is called.
      tradeOrderRecordPresenter.queryMoreTradeRecords(args);
    } else {
      tradeOrderRecordPresenter.queryTradeRecords(args);
    }
    // 200 is passed to setPageParams after each request is sent.
    setPageParams(200);
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public RecyclerView.Adapter createAdapter(List<TradeRecordBean> data) {
    adapter = new TradeOrderRecordAdapter(getContext(), data);
    return adapter;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Cleared before the base refresh so the refresh request uses plain page numbers and the first
    // branch.
    loadingMore = false;
    super.onRefresh(refreshLayout);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerTradeOrderRecordComponent.builder()
            .appComponent(appComponent)
            .tradeOrderRecordFragmentModule(new TradeOrderRecordFragmentModule(this))
            .build().inject(this);
  }

  @Override
  public void setRefreshing(boolean refreshing) {
    loadingMore = true;
    // page numbers requested from now on are counted relative to the current page
    pageOffset = refreshing ? mPage - 1 : 0;
    loadPage(false);
  }

  @Override
  public void showTradeError(String status) {
    // A null or empty status leaves startTime as it was.
    if (status==null||TextUtils.isEmpty(status)){
      return;
    }
    // A non-numeric status makes Long.valueOf throw NumberFormatException.
    startTime = Long.valueOf(status);
  }

  @Override
  public void setListData(boolean haveNextPage, List<TradeRecordBean> data) {
    super.setListData(haveNextPage, data);
    // The adapter gets the current startTime after the base class has stored the new rows.
    adapter.setMinOpenTime(startTime);
  }


}
