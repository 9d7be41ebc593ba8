/*
 * Shows a paged list of expert-analysis items and opens a web page for the tapped item. The base
 * recycler fragment asks for pages through requestPage, which goes to the injected presenter, so
 * setupFragmentComponent must run before any page is requested. A tap reaches openExpertDetail,
 * which builds a URL from the item's id and commodity id, launches the web activity, and stores an
 * event name and start time through SpUtils.
 */
package com.smart.dntz.ui.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.ExpertAnalysisContract;

import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.di.component.ExpertAnalysisFragmentComponent;
import com.smart.dntz.mvp.presenter.ExpertAnalysisPresenter;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.adapter.ExpertAnalysisAdapter;

import com.smart.dntz.di.module.ExpertAnalysisModule;

import java.util.List;

import javax.inject.Inject;

public class ExpertAnalysisFragment extends BaseRecyclerFragment<ExpertAnalysisBean, ExpertAnalysisPresenter>
    implements ExpertAnalysisContract.ExpertAnalysisView<ExpertAnalysisBean> {

  /**
   * Set by the component built in setupFragmentComponent. It stays null until that injection has run, so any call
   * through it before then throws a NullPointerException.
   */
  @Inject
  public ExpertAnalysisPresenter expertAnalysisPresenter;

  /**
   * The body is empty, so messages from the presenter are dropped.
   */
  @Override
  public void showMessage(@NonNull String message) {

  }

  @Override
  public void requestPage(int page) {
    // Passes getPageSize() and the requested page on unchanged. No paging arithmetic happens here.
    expertAnalysisPresenter.loadExpertAnalysis(getPageSize(), page);
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the component from the app-wide AppComponent and a module wrapping this view, then
    // injects this fragment. The presenter field is set only after this call.
    ExpertAnalysisFragmentComponent
        .builder()
        .appComponent(appComponent)
        .expertAnalysisModule(new ExpertAnalysisModule(this))
        .build()
        .inject(this);
  }

  @Override
  public RecyclerView.Adapter createAdapter(final List<ExpertAnalysisBean> data) {
    ExpertAnalysisAdapter expertAnalysisAdapter = new ExpertAnalysisAdapter(getContext(), data);
    // The lambda captures the adapter so that the handler can look up the bean at the clicked
    // position.
    expertAnalysisAdapter.setItemEventListener((view, position) -> {
      openExpertDetail(expertAnalysisAdapter, view, position);
    });
    return expertAnalysisAdapter;
  }

  @Override
  public void setupLayoutManager(RecyclerView recyclerView) {
    // The base class sets the layout manager first, and this override only adds the background
    // colour.
    super.setupLayoutManager(recyclerView);

    recyclerView.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));
  }

  private static void openExpertDetail(ExpertAnalysisAdapter expertAnalysisAdapter, View view, int position) {
    ExpertAnalysisBean bean = expertAnalysisAdapter.getItem(position);
    // Fills the format placeholders in order: the bean id first, then its commodity id.
    String expertUrl = String.format(NetConstants.PageUrls.expertViewUrl, bean.getId(), bean.getCommodityId());
    AgentWebActivity.launch(expertUrl, null);
    // Remember which event is being timed and when it started
    SpUtils.putString("key_action_event_name", "home_expert_time_diff");
    // The start time is taken after the launch call, in milliseconds since the epoch.
    SpUtils.putLong("key_action_event_start", System.currentTimeMillis());
  }
}
