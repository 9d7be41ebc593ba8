/*
 * Paged list screen with pull-to-refresh and load-more. initData wires the adapter and listeners,
 * then starts an automatic refresh. A refresh resets mPage to getFirstPageIndex, and both refresh
 * and load-more call the subclass's requestPage(mPage). The subclass answers with setListData or
 * onNetworkError. These stop the indicators, update the shared mData list, advance mPage, and
 * switch DefaultPageView between its empty, error and hidden states.
 */
package com.jess.arms.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.calmebex.base.R;
import cn.calmebex.base.R2;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.widget.DefaultPageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * 下拉刷新与加载更多的 RecyclerFragment
 */
public abstract class BaseRecyclerFragment<D, P extends IPresenter> extends BaseFragment<P>
        implements IListView<D>, OnRefreshListener, OnLoadMoreListener {
    /**
     * Filled by the view binder; null before binding and after unbind.
     */
    @BindView(R2.id.refresh_layout)
    public SmartRefreshLayout mSmartRefresh;
    @BindView(R2.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R2.id.view_default_page)
    public DefaultPageView mDefaultPageView;
    /**
     * Built once in setupViews, directly over mData.
     */
    public RecyclerView.Adapter mAdapter;
    /**
     * Shared with the adapter by reference: setListData changes this list in place and then calls
     * notifyDataSetChanged. createAdapter must therefore keep the list it receives, not a copy.
     */
    public List<D> mData = new ArrayList<>();
    /**
     * The next page to request. Reset to the first index on refresh, and advanced in setListData
     * only when another page exists.
     */
    public int mPage;

    public abstract RecyclerView.Adapter createAdapter(List<D> data);

    public abstract void requestPage(int page);

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_recycler,
                container, false);
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public int getFirstPageIndex() {
        return 1;
    }

    public int getPageSize() {
        return 20;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupViews();
        // autoRefresh shows the header and fires onRefresh, which starts the first-page request.
        mSmartRefresh.autoRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    private void setupViews() {
        mAdapter = createAdapter(mData);
        setupLayoutManager(mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Each listener is attached only when its matching feature is enabled.
        mSmartRefresh.setEnableRefresh(isRefreshEnabled());
        if (isRefreshEnabled()) {
            mSmartRefresh.setOnRefreshListener(this);
        }
        mSmartRefresh.setEnableLoadMore(isLoadMoreEnabled());
        if (isLoadMoreEnabled()) {
            mSmartRefresh.setOnLoadMoreListener(this);
            mSmartRefresh.setEnableAutoLoadMore(true);
            // With load-more on, a footer is added and loading triggers on its own when the list
            // end is reached.
            mSmartRefresh.setRefreshFooter(new ClassicsFooter(getContext()));
        }
        // Both the refresh button and the retry button of the placeholder page restart from the
        // first page through autoRefresh.
        mDefaultPageView.setOnRefreshListener(v -> onPageRefresh());
        mDefaultPageView.setOnRetryListener(v -> onPageRetry());
    }

    private void onPageRefresh() {
        mSmartRefresh.autoRefresh();
    }

    private void onPageRetry() {
        refreshPage();
    }

    public void refreshPage() {
        mSmartRefresh.autoRefresh();
    }

    public void setPageParams(int top) {
        mDefaultPageView.setParams(top);
    }

    public void setNoDataImage(int resId) {
        mDefaultPageView.setNoDataImage(resId);
    }

    public void setNoDataTips(String tips) {
        mDefaultPageView.setNoDataTips(tips);
    }

    public void setNoDataRetryText(String text) {
        mDefaultPageView.setNoDataRetryText(text);
    }

    public void setupLayoutManager(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onRefresh(@Nonnull RefreshLayout refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadPage(false);
    }

    public void loadPage(boolean isRefresh) {
        if (isRefresh) {
            // Only a refresh resets the page; load-more reuses mPage as advanced by the last
            // setListData.
            mPage = getFirstPageIndex();
        }
        requestPage(mPage);
    }

    @Override
    public void setListData(boolean haveNextPage, List<D> data) {
        mSmartRefresh.finishRefresh();
        // A first-page response replaces the list, and later pages append to it. For example, page
        // 1 returned with haveNextPage true sets mPage to 2, so the next load-more requests page 2
        // and appends its items.
        if (mPage == getFirstPageIndex()) {
            mData.clear();
        }
        if (data != null) {
            mData.addAll(data);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // With no next page, mPage stays where it is and the footer switches to its no-more-data
        // state.
        if (!haveNextPage) {
            mSmartRefresh.finishLoadMoreWithNoMoreData();
        } else {
            mPage++;
            mSmartRefresh.finishLoadMore();
        }

        // The placeholder reflects the whole list, not just this response: an empty later page
        // leaves earlier items visible.
        if (mData.isEmpty()) {
            if (mDefaultPageView != null) {
                mDefaultPageView.showNoData();
            }
        } else {
            if (mDefaultPageView != null) {
                mDefaultPageView.hideView();
            }
        }
    }

    @Override
    public void onNetworkError() {
        mSmartRefresh.finishRefresh();
        // After a first page that had more data, mPage is 2, so a failed load-more of page 2 ends
        // its footer here.
        if (mPage != getFirstPageIndex()) {
            mSmartRefresh.finishLoadMore();
        }
        // Existing items stay visible on failure; the error page appears only when nothing has
        // loaded yet.
        if (mData.isEmpty()) {
            if (mDefaultPageView != null) {
                mDefaultPageView.showNetworkError();
            }
        }
    }
}
