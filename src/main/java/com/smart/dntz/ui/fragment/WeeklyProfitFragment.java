/*
 * Shows the weekly profit ranking as a paged list and reports the top entry to a host.
 * createAdapter keeps the WeeklyProfitAdapter. requestPage asks the presenter for a page and wires
 * row clicks to open MasterInfoActivity for that row's user. setListData forwards the first item
 * of each non-empty list it receives to the optional WeeklyRankingListener.
 */
package com.smart.dntz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.contract.MasterContract;

import com.jess.arms.base.BaseRecyclerFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.di.component.DaggerWeeklyProfitComponent;
import com.smart.dntz.mvp.presenter.WeeklyProfitPresenter;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.adapter.WeeklyProfitAdapter;

import com.smart.dntz.di.module.WeeklyProfitModule;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * 周盈利榜单
 */
public class WeeklyProfitFragment extends BaseRecyclerFragment<MasterBean, WeeklyProfitPresenter> implements MasterContract.MasterView<MasterBean> {

    @Inject
    public WeeklyProfitPresenter presenter;

    private Disposable disposable;

    private WeeklyProfitAdapter adapter;

    private WeeklyRankingListener rankingListener;

    /**
     * The listener lives only in a field, not in the arguments. A fragment the system recreates
     * starts without one, and the null check in setListData covers that.
     */
    public static WeeklyProfitFragment newInstance(WeeklyRankingListener rankingListener){
        WeeklyProfitFragment fragment = new WeeklyProfitFragment();
        fragment.setRankingListener(rankingListener);
        return fragment;
    }

    @Override
    public void requestPage(int page) {
        presenter.loadMasterList(getPageSize(),page);
        // Set again on every request; the adapter field must already hold the adapter from
        // createAdapter.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(View view, int position) {
        // The clicked adapter position is mapped to that row's user id, and MasterInfoActivity is
        // opened for it.
        MasterInfoActivity.launch(adapter.getItem(position).getUserId());
    }

    public void setRankingListener(WeeklyRankingListener rankingListener) {
        this.rankingListener = rankingListener;
    }

    @Override
    public void setListData(boolean haveNextPage, List<MasterBean> data) {
        // super runs first so the list is updated before the listener hears about it. The listener
        // gets data.get(0) of each non-empty list passed in; e.g. a list led by user X reports X.
        // An empty or null list reports nothing.
        super.setListData(haveNextPage, data);
        if(data !=null&&data.size()>0){
            if(rankingListener != null){
                rankingListener.onFirstMasterLoaded(data.get(0));
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeeklyProfitComponent.builder().appComponent(appComponent).weeklyProfitModule(new WeeklyProfitModule(this)).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_weekly_profit,container,false);
    }


    @Override
    public RecyclerView.Adapter createAdapter(List<MasterBean> data) {
        // Stored so that requestPage and onItemClick can reach the adapter's click setter and
        // items.
        adapter = new WeeklyProfitAdapter(getContext(),data);
        return adapter;

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public interface WeeklyRankingListener{
        void onFirstMasterLoaded(MasterBean masterBean);
    }

}
