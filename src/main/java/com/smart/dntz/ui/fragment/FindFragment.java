/*
 * Runs a discovery screen with a short profit leaderboard that toggles between daily and weekly
 * rankings, above an embedded FollowOrderFragment list that the sort buttons and a variety popup
 * filter. initData wires the views, takes the repository manager and error handler from the app
 * component, and then loads the daily ranking. The tab labels load the other ranking only on a
 * real switch. Each load cancels its own earlier request and stores the new disposable for
 * onDestroyView to cancel. On arrival, results are dropped if their tab is no longer selected.
 */
package com.smart.dntz.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.DensityUtils;
import cn.calmebex.base.utils.StatusBarUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.udesk.UdeskSDKManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.analyse.AnalyticsUtil;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.constant.FollowOrderSortType;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.net.NetConstants;
import com.smart.dntz.ui.activity.AgentWebActivity;
import com.smart.dntz.ui.activity.MasterInfoActivity;
import com.smart.dntz.ui.activity.ProfitRankingActivity;
import com.smart.dntz.ui.adapter.FindDailyProfitAdapter;
import com.smart.dntz.ui.adapter.FindWeeklyProfitAdapter;
import com.smart.dntz.widge.SelectByPopupWindow;

import com.smart.dntz.event.NewMessageEvent;

import app.service.AppApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 *
 */
public class FindFragment extends BaseFragment {
    private static final String TAG = "FindFragment";

    @BindView(R.id.view_status_bar)
    public View mStatusBarView;
    @BindView(R.id.tv_daily_profit_ranking)
    public TextView mDailyProfitRankingTv;
    @BindView(R.id.tv_week_profit_ranking)
    public TextView mWeekProfitRankingTv;
    @BindView(R.id.rv_rank)
    public RecyclerView mRankRv;
    @BindView(R.id.tv_check_ranking)
    public TextView mCheckRankingTv;
    @BindView(R.id.rl_variety)
    public RelativeLayout mVarietyRl;
    @BindView(R.id.tv_variety)
    public TextView mVarietyTv;
    @BindView(R.id.sort_rg)
    public RadioGroup mRadioGroup;
    @BindView(R.id.rb_sort_synthesize)
    public RadioButton mSortSynthesizeRb;
    @BindView(R.id.rb_sort_profitability)
    public RadioButton mSortProfitabilityRb;
    @BindView(R.id.rb_sort_wins)
    public RadioButton mSortWinsRb;

    /**
     * A new popup is built on every open of the variety picker; onVarietySelected dismisses
     * whichever one was opened last.
     */
    private SelectByPopupWindow varietyPopup;
    private List<CommodityPriceBean> commodityList;
    /**
     * Arrow icons whose bounds are set in initViews, because setCompoundDrawables draws nothing
     * for a drawable without bounds.
     */
    private Drawable arrowSelectedDrawable;
    private Drawable arrowUnselectedDrawable;

    /**
     * Only the weekly adapter gets an item click listener, which opens the tapped master's
     * profile; daily rows are not wired to clicks here.
     */
    private FindWeeklyProfitAdapter weeklyProfitAdapter;
    private FindDailyProfitAdapter dailyProfitAdapter;
    /**
     * The list hosted in fl_container. attachProfitListFragment finds it again or adds it once,
     * and the sort and variety choices drive it afterward.
     */
    private FollowOrderFragment profitListFragment;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;
    /**
     * Hold the in-flight ranking requests so that a new load of the same kind, or onDestroyView,
     * can cancel them.
     */
    private Disposable weeklyDisposable;
    private Disposable dailyDisposable;



    @Override
    public View initView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initViews();
        // The repository manager and error handler must be assigned before loadDailyRanking runs,
        // since that request uses both.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getInstance());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
        loadDailyRanking();
    }

    private void initViews() {
        StatusBarUtils.setStatusBarHeight(getContext(), mStatusBarView);

        arrowUnselectedDrawable = getResources().getDrawable(R.mipmap.icon_downward_trig_unselect);
        arrowUnselectedDrawable.setBounds(0, 0, arrowUnselectedDrawable.getMinimumWidth(), arrowUnselectedDrawable.getMinimumHeight());
        arrowSelectedDrawable = getResources().getDrawable(R.mipmap.icon_downward_trig_selected);
        arrowSelectedDrawable.setBounds(0, 0, arrowSelectedDrawable.getMinimumWidth(), arrowSelectedDrawable.getMinimumHeight());

        mRankRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRankRv.setNestedScrollingEnabled(false);
        weeklyProfitAdapter = new FindWeeklyProfitAdapter(getContext());
        weeklyProfitAdapter.setOnItemClickListener((view, position) -> {
           onMasterItemClick(view, position);
        });
        dailyProfitAdapter = new FindDailyProfitAdapter(getContext());
        // Daily is the starting tab: its adapter is shown and its label marked selected, matching
        // the loadDailyRanking call in initData.
        mRankRv.setAdapter(dailyProfitAdapter);
        mDailyProfitRankingTv.setSelected(true);

        attachProfitListFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }




    @OnClick({R.id.tv_buy_rules, R.id.tv_check_ranking, R.id.rl_variety, R.id.tv_week_profit_ranking, R.id.tv_daily_profit_ranking})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_buy_rules:
                AgentWebActivity.launch(NetConstants.PageUrls.ruleCallUrl, null);
                AnalyticsTracker.trackEvent(view.getContext(), "follow_order_rule_click");
                break;
            case R.id.tv_check_ranking:
                Intent goRankingIntent = new Intent(getContext(), ProfitRankingActivity.class);
                // The ranking screen is told to open on tab 1 when weekly is selected and tab 0
                // when daily is; with neither selected, no tab extra is put.
                if (mWeekProfitRankingTv.isSelected()) {
                    goRankingIntent.putExtra(ProfitRankingActivity.TAB_POSITION_KEY, 1);
                } else if (mDailyProfitRankingTv.isSelected()) {
                    goRankingIntent.putExtra(ProfitRankingActivity.TAB_POSITION_KEY, 0);
                }
                startActivity(goRankingIntent);
                AnalyticsTracker.trackEvent(view.getContext(), "follow_order_rank_click");
                break;
            case R.id.rl_variety:
                showVarietyPopup();
                break;
            case R.id.tv_daily_profit_ranking:
                // Reloads only when the tab actually changes, so tapping the already-selected tab
                // sends no request.
                if (!mDailyProfitRankingTv.isSelected()) {
                    mDailyProfitRankingTv.setSelected(true);
                    mWeekProfitRankingTv.setSelected(false);
                    loadDailyRanking();
                }
                break;
            case R.id.tv_week_profit_ranking:
                if (!mWeekProfitRankingTv.isSelected()) {
                    mWeekProfitRankingTv.setSelected(true);
                    mDailyProfitRankingTv.setSelected(false);
                    loadWeeklyRanking();
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.rb_sort_synthesize, R.id.rb_sort_profitability, R.id.rb_sort_wins})
    public void onRadioCheck(CompoundButton button, boolean checked) {
        // Checking one radio button unchecks another, and that fires this listener with false;
        // returning early means each sort change is handled and tracked once.
        if (!checked) {
            return;
        }
        Map<String, String> paramsMap = new HashMap<String, String>() {{

        }};
        // Each branch enlarges and bolds the checked button to 16sp, resets the other two to 14sp,
        // gives the list its sort type, and records the choice under "type" for the analytics
        // event.
        switch (button.getId()) {
            case R.id.rb_sort_synthesize:
                mSortSynthesizeRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mSortProfitabilityRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortWinsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortSynthesizeRb.setTypeface(Typeface.DEFAULT_BOLD);
                mSortProfitabilityRb.setTypeface(Typeface.DEFAULT);
                mSortWinsRb.setTypeface(Typeface.DEFAULT);
                if (profitListFragment != null) {
                    profitListFragment.setSortType(FollowOrderSortType.FLOAT_AMOUNT);
                }
                paramsMap.put("type", getContext().getString(R.string.synthesize));
                break;
            case R.id.rb_sort_profitability:
                mSortSynthesizeRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortProfitabilityRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mSortWinsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortSynthesizeRb.setTypeface(Typeface.DEFAULT);
                mSortProfitabilityRb.setTypeface(Typeface.DEFAULT_BOLD);
                mSortWinsRb.setTypeface(Typeface.DEFAULT);
                if (profitListFragment != null) {
                    profitListFragment.setSortType(FollowOrderSortType.TIME);
                }
                paramsMap.put("type", getContext().getString(R.string.time));
                break;
            case R.id.rb_sort_wins:
                mSortSynthesizeRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortProfitabilityRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                mSortWinsRb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                mSortSynthesizeRb.setTypeface(Typeface.DEFAULT);
                mSortProfitabilityRb.setTypeface(Typeface.DEFAULT);
                mSortWinsRb.setTypeface(Typeface.DEFAULT_BOLD);
                if (profitListFragment != null) {
                    profitListFragment.setSortType(FollowOrderSortType.WIN_STREAK);
                }
                paramsMap.put("type", getContext().getString(R.string.winning_streak));
                break;
        }
        AnalyticsTracker.trackEventWithParams(getContext(), "follow_order_sort_click", paramsMap);
    }

    private void attachProfitListFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looks for an existing child first, so a fragment manager that restored its children does
        // not get a second list added into the same container.
        profitListFragment = (FollowOrderFragment) fragmentManager.findFragmentById(R.id.fl_container);
        if (profitListFragment == null) {
            profitListFragment = new FollowOrderFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.fl_container, profitListFragment)
                    .commit();
        }
    }

    private void onVarietySelected(List<String> rankList, List<ContractBean> contractList, int position) {
        // Row 0 of the popup is the label prepended in front of the contract names, so it shows
        // the default text and clears the filter. Any other row maps to contract position - 1; for
        // example, row 2 picks contractList entry 1. Choosing a specific variety also switches the
        // list to time sort.
        if (position == 0) {
            mVarietyTv.setSelected(false);
            mVarietyTv.setText(getString(R.string.variety));
            mVarietyTv.setCompoundDrawables(null, null, arrowUnselectedDrawable, null);
        } else {
            mVarietyTv.setSelected(true);
            mVarietyTv.setText(rankList.get(position));
            mVarietyTv.setCompoundDrawables(null, null, arrowSelectedDrawable, null);
            profitListFragment.setSortType(FollowOrderSortType.TIME);
        }
        varietyPopup.dismiss();
        // Passing null as the contract code is how row 0 removes the variety filter from the list.
        String commodityId = position == 0 ? null : contractList.get(position - 1).getCommodityId();
        profitListFragment.setContractCode(commodityId);

    }

    private void onMasterItemClick(View view, int position) {
        // The position indexes the weekly adapter, the only adapter this listener is set on.
        MasterBean masterBean = weeklyProfitAdapter.getItem(position);
        MasterInfoActivity.launch(masterBean.getUserId());
        AnalyticsUtil.track("master_rank_times");
    }

    private void updateWeeklyProfit(List<MasterBean> list) {
        // Drops a response that arrives after the user switched to the daily tab, so it cannot
        // replace the daily rows.
        if (!mWeekProfitRankingTv.isSelected()) {
            return;
        }
        weeklyProfitAdapter.setData(list);
        weeklyProfitAdapter.notifyDataSetChanged();
        // Setting the adapter again swaps the shared mRankRv back from the daily adapter to the
        // weekly one.
        mRankRv.setAdapter(weeklyProfitAdapter);
    }

    private void refreshUnreadCount() {
        // Asks the Udesk SDK for the unread message count of the current connection, using the SDK
        // token for this context.
        UdeskSDKManager.getInstance().getCurrentConnectUnReadMsgCount(getContext(), UdeskSDKManager.getInstance().getSdkToken(getContext()));
    }

    private void showVarietyPopup() {
        varietyPopup = new SelectByPopupWindow(getContext());
        List<ContractBean> commodityList = ContractManager.getInstance().getDisplayContractsFromMap();
        //全部项
        List<String> rankList = Observable.fromIterable(commodityList)
                .map(ContractBean::getShopName)
                .startWith("\u5168\u90e8") //指定添加全部项
                .toList().blockingGet();
        varietyPopup.setItems(rankList, -1);
        varietyPopup.setOnItemClickListener(position -> onVarietySelected(rankList, commodityList, position));

        // Shows the popup just right of and below mVarietyRl, anchored to its right edge, with the
        // offsets converted from dp to pixels.
        int xOff = DensityUtils.dp2px(4);
        int yOff = DensityUtils.dp2px(2);
        PopupWindowCompat.showAsDropDown(varietyPopup.getPopupWindow(), mVarietyRl, xOff, yOff, Gravity.RIGHT);
    }

    @Override
    public void onResume() {
        super.onResume();
        //加载列表
        refreshProfitListIfStale();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending ranking requests so their callbacks cannot touch views that are
        // being torn down.
        if (weeklyDisposable != null && !weeklyDisposable.isDisposed()) {
            weeklyDisposable.dispose();
        }
        if (dailyDisposable != null && !dailyDisposable.isDisposed()) {
            dailyDisposable.dispose();
        }
        super.onDestroyView();
    }


    /**
     * 距上次加载超过120秒时刷新列表数据
     */
    public void refreshProfitListIfStale () {
        // Refreshes only after at least one load has happened (a time of 0 means none yet) and
        // when more than 120 * 1000 = 120000 ms have passed. For example, a load 150000 ms ago
        // triggers a refresh, and one 90000 ms ago does not.
        if (profitListFragment != null && profitListFragment.getLastRefreshTime() != 0L && System.currentTimeMillis() - profitListFragment.getLastRefreshTime() > 120*1000L) {
            profitListFragment.refreshData();
        }
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, and re-queries the unread count for each
     * new message event it receives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewMessageEvent(NewMessageEvent messageEvent) {
        refreshUnreadCount();
    }

    /**
     * 加载周盈利排行数据。
     * 发现首页展示前3条数据
     */
    private void loadWeeklyRanking(){
        // Cancels a still-running weekly request so that two responses cannot arrive and overwrite
        // each other out of order.
        if(weeklyDisposable != null && !weeklyDisposable.isDisposed()) {
            weeklyDisposable.dispose();
        }
        Map<String, String> paramsMap = new HashMap<>();
        // Requests only page 1 with 3 entries, the number of rows this screen shows.
        paramsMap.put("pageSize", "3");
        paramsMap.put("pageNo","1");
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getMasterList(paramsMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> bean) {
                        PageResultBean<MasterBean> pageData = bean.getData();
                        // A missing page or list leaves the current ranking as it is; request
                        // errors go to the shared error handler through ErrorHandleSubscriber.
                        if (pageData == null || pageData.getList() == null) {
                            return;
                        }
                        List<MasterBean> dataList = pageData.getList();
                        updateWeeklyProfit(dataList);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The disposable is captured here because subscribing with an observer
                        // object returns nothing that could be stored instead.
                        weeklyDisposable = disposable;
                    }

                });
    }

    /**
     * 加载日盈利排行数据
     */
    private void loadDailyRanking() {
        // Same cancellation as the weekly load, so only the newest daily request can deliver rows.
        if (dailyDisposable != null && !dailyDisposable.isDisposed()) {
            dailyDisposable.dispose();
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getDailyProfitTop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> resultBean) {
                        DailyProfitResult data = resultBean.getData();
                        if (data == null || data.getProfitList() == null) {
                            return;
                        }

                        List<DailyProfitResult.DailyProfitBean> rankList = data.getProfitList();
                        updateDailyProfit(rankList);
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        super.onSubscribe(disposable);
                        // Stored so that the next daily load and onDestroyView can cancel this
                        // request.
                        dailyDisposable = disposable;
                    }
                });
    }

    private void updateDailyProfit(List<DailyProfitResult.DailyProfitBean> list) {
        // Same tab guard as updateWeeklyProfit, so a daily response that arrives after switching
        // to weekly is ignored.
        if (!mDailyProfitRankingTv.isSelected()) {
            return;
        }
        // Shows at most three rows. A list of 2 or fewer, or null, passes through unchanged; a
        // list of 5 becomes subList(0, 3), its first three entries.
        List<DailyProfitResult.DailyProfitBean> showList = (list == null || list.size() <= 2) ? list : list.subList(0, 3);
        dailyProfitAdapter.setData(showList);
        dailyProfitAdapter.notifyDataSetChanged();
        // Setting the daily adapter again restores it on mRankRv if the weekly adapter had
        // replaced it.
        mRankRv.setAdapter(dailyProfitAdapter);
    }

}
