/*
 * Shows a row of news items and a button that opens the news list screen. Tapping an item opens
 * its link in a web page screen, saves an event name and start time to shared preferences, and
 * sends two analytics events. The adapter supplies the link and the title for the tapped position.
 */
package com.smart.dntz.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.calmebex.base.utils.SpUtils;

import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.InformationActivity;
import com.smart.dntz.ui.adapter.NewsAdapter;

import java.util.List;

public class HomeNewsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rv_news)
    public RecyclerView mNewsRv;

    private NewsAdapter newsAdapter;

    public HomeNewsViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mNewsRv.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        newsAdapter = new NewsAdapter(itemView.getContext());
        mNewsRv.setAdapter(newsAdapter);
        // The lambda passes the row's itemView as root, which gives the handler a Context for
        // string lookup and analytics.
        newsAdapter.setOnItemClickListener((view, position) -> onNewsItemClick(itemView,view, position));
    }


    private void onNewsItemClick(View root,View view, int position) {
        AgentWebActivity.launch(
                newsAdapter.getItem(position).getLink(),
                root.getContext().getString(R.string.information_details)
        );
        // Saves which timed event started and when it started, in milliseconds since the epoch,
        // under fixed preference keys.
        SpUtils.putString("key_action_event_name", "home_hot_news_time_diff");
        SpUtils.putLong("key_action_event_start", System.currentTimeMillis());
        AnalyticsTracker.trackEvent(root.getContext(), "index_news_click");
        // The first argument is a fixed label, and the tapped item's title is sent as the value
        // for the news_title key.
        AnalyticsTracker.trackEventWithKeyValue("热点资讯",
                "news_title", newsAdapter.getItem(position).getTitle());
    }

    /**
     * Replaces the adapter's data and redraws the whole list; this method applies no cap or null
     * check.
     */
    public void updateNews(List<NewsBean> data) {
        newsAdapter.setData(data);
        newsAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.look_more_ll)
    public void onViewClicked(View view) {
        // Only the more button is bound to this handler; a tap opens the news list screen and
        // records a click event.
        if (view.getId() == R.id.look_more_ll) {
            InformationActivity.openInformation();
            AnalyticsTracker.trackEvent(itemView.getContext(), "index_news_more_click");
        }
    }
}
