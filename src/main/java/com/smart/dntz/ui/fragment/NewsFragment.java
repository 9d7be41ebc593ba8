/*
 * Shows a paged news list for one NewsType and opens a tapped item's link in AgentWebActivity.
 * newInstance stores the type as a Serializable argument and onCreate restores it. requestPage
 * then sends the type, page size and page number to presenter.loadNews. Each tap also logs an
 * analytics event carrying the item's title.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.di.component.NewsFragmentComponent;
import com.smart.dntz.mvp.presenter.NewsPresenter;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import app.mvp.contract.NewsContract;

import com.smart.dntz.analyse.AnalyticsTracker;

import com.smart.dntz.di.module.NewsModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NewsFragment extends BaseRecyclerFragment<NewsBean, NewsPresenter> implements NewsContract.NewsView<NewsBean> {

    private static final String ARG_NEWS_TYPE = "news_type";
    /**
     * Null until onCreate reads the arguments. requestPage calls newsType.getType(), so the
     * fragment must be built with newInstance.
     */
    private NewsType newsType;

    public static NewsFragment newInstance(NewsType type) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_NEWS_TYPE, type);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void requestPage(int page) {
        // Page 2 sends type from newsType.getType(), pageSize from getPageSize() and pageNo "2";
        // newsType is also passed to the presenter separately.
        Map<String, String> params = new HashMap<>();
        params.put("type", newsType.getType());
        params.put("pageSize", String.valueOf(getPageSize()));
        params.put("pageNo", String.valueOf(page));
        presenter.loadNews(newsType, params);
    }

    /**
     * Non-private so Dagger can inject it.
     */
    @Inject
    public NewsPresenter presenter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsFragmentComponent.builder().appComponent(appComponent).newsModule(new NewsModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, newsType stays null.
        if (args != null) {
            newsType = (NewsType) args.getSerializable(ARG_NEWS_TYPE);
        }
    }

    @Override
    public RecyclerView.Adapter createAdapter(List<NewsBean> mDataList) {
        NewsAdapter newsAdapter = new NewsAdapter(getContext(), mDataList);
        // The item is looked up by position on each tap, so the link and title come from the
        // adapter's current data.
        newsAdapter.setOnItemClickListener((view, position) -> {
            AgentWebActivity.launch(newsAdapter.getItem(position).getLink(), getString(R.string.information_details));
            AnalyticsTracker.trackEventWithKeyValue(getContext(),"news_tab_click","name",newsAdapter.getItem(position).getTitle());
        });
        return newsAdapter;
    }
}
