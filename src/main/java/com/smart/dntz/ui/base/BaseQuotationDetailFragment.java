/*
 * Shows one contract's quotation detail: a tab row of chart periods, a time-share or candlestick
 * chart swapped into fl_container, and a text line for the touched chart point. switchContract
 * stores the contract, rebuilds the tabs from the subclass's setLineTypes, clears the charts and
 * requests a price. The price result reaches showAbPrice, which selects a tab and so calls
 * showChart; showChart attaches the matching child chart and requests lines, which come back
 * through showTimeLines or showKLines. EventBus price events then extend or update the last point
 * of the chart on screen, and trade events put a short description on it that a three-second timer
 * clears.
 */
package com.smart.dntz.ui.base;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.base.utils.SpannableUtils;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.bean.TLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.enums.EIndexParam;
import cn.calmebex.chart.ui.ChartContainer;
import cn.calmebex.chart.ui.KChartFragment;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.IPriceBean;
import cn.calmebex.quotation.bean.PriceBean;
import cn.calmebex.quotation.bean.TradeInfo;

import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.smart.dntz.R;
import com.smart.dntz.analyse.AnalyticsTracker;
import com.smart.dntz.bean.ContractBean;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;
import com.smart.dntz.di.component.DaggerBaseQuotationDetailComponent;
import com.smart.dntz.manager.ContractManager;
import com.smart.dntz.manager.PriceManager;
import com.smart.dntz.mvp.presenter.BaseQuotationDetailPresenter;
import com.smart.dntz.ui.activity.QuotationDetailsLandActivity;
import com.smart.dntz.utils.PriceColorUtils;

import com.smart.dntz.di.module.BaseQuotationDetailModule;

import app.mvp.contract.PriceContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.smart.dntz.ui.base.ChartDataListener;
import com.smart.dntz.ui.base.ChartVisibilityListener;
import com.smart.dntz.ui.base.CoordinatorTouchListener;
import com.smart.dntz.ui.base.IndexEventListener;
import com.smart.dntz.ui.base.IndexParamProvider;

import com.smart.dntz.event.PriceChangeEvent;
import com.smart.dntz.event.TradeEvent;
import com.smart.dntz.event.IndexChangeEvent;
import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.TLineData;

/**
 * 行情详情页面：分时图和K线图
 * 由于K线有多种周期，所以抽离基类,方便继承扩展
 */
public abstract class BaseQuotationDetailFragment extends BaseFragment<BaseQuotationDetailPresenter> implements PriceContract.PriceView, IndexEventListener, ChartDataListener, IndexParamProvider, ChartVisibilityListener {
    /**
     * Request code passed to QuotationDetailsLandActivity.startForResult in onViewClicked; whoever
     * handles the activity result must compare against this value.
     */
    public static final int REQUEST_FULL_SCREEN = 101;
    /**
     * Tags under which showChart finds an existing child chart fragment in the child
     * FragmentManager, so it can reuse it instead of creating and configuring a new one.
     */
    private static final String TAG_T_FRAGMENT = "tag_t_fragment";
    private static final String TAG_K_FRAGMENT = "tag_k_fragment";
    /**
     * Filled through injection next to the base presenter; fetchData and showChart send all data
     * requests through this field.
     */
    @Inject
    public BaseQuotationDetailPresenter mBaseQuotationDetailPresenter;

    //-----------------发送到详情页面的参数-----------------//
    //当前走势图周期
    public LineType lineType;
    //合约代码
    public String contractCode;
    //子合约
    public String subCode;
    //是否是主力合约（没有子合约）
    public boolean isMainContract;
    //主力合约信息
    public ContractBean contractBean;
    //----------------------显示关联控件----------------//
    //选中点的行情数据
    @BindView(R.id.tv_chart_data)
    public TextView mChartDataTv;
    //周期标签
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    //加载中..
    @BindView(R.id.fl_loading)
    public FrameLayout mLoadingFl;
    //全屏
    @BindView(R.id.iv_full_screen)
    public TextView mFullScreenIv;
    //----------------------数据相关----------------//
    public AbPriceBean priceInfo;
    //周期列表
    private List<LineType> lineTypes = new ArrayList<>();
    //----------------------走势图-----------------//
    //分时图
    private ChartContainer tLineFragment;
    //K线图
    private KChartFragment kLineFragment;

    /**
     * Set from the price's decimal place in showAbPrice, defaulting to 2 when absent; until the
     * first price arrives it stays 0, and formatPrice and both charts use it.
     */
    public int decimalPlaces;
    //定时器，定时刷新报价
    private Disposable refreshDisposable;
    /**
     * Called at the end of every showAbPrice that receives a non-null bean.
     */
    private PriceListener priceListener;
    /**
     * Called from switchContract after the charts are cleared and before any new data is
     * requested.
     */
    private ContractListener contractListener;
    private CoordinatorTouchListener detailListener;
    /**
     * The single pending three-second timer that clears the trade text; scheduleClearInfo and
     * cancelClearInfo check it before acting.
     */
    private Disposable clearInfoDisposable;
    /**
     * Non-null while a trade description is on the chart; while it is set,
     * onPriceChange(TradeEvent) ignores further trades.
     */
    private StringBuilder tradeInfoText;

    /**
     * Fills the shared lineTypes list that is passed in; its order becomes the tab order and the
     * index that showAbPrice and the tab listener look up.
     */
    public abstract void setLineTypes(List<LineType> types);

    /**
     * Called only when showChart creates a new time-share container, after its chart listener is
     * set.
     */
    public abstract void setupTLineFragment(ChartContainer fragment);

    /**
     * Called only when no candlestick fragment is found under TAG_K_FRAGMENT; showChart then
     * attaches this fragment's listeners and style to the result.
     */
    public abstract KChartFragment createKLineFragment();

    public CoordinatorTouchListener getDetailListener() {
        return detailListener;
    }

    /**
     * A null sub-code makes switchContract treat the code as a main contract.
     */
    public void selectContract(String contractCode, LineType type) {
        switchContract(contractCode, null, type);
    }

    public void selectSubContract(String contractCode, String subCode, LineType type) {
        switchContract(contractCode, subCode, type);
    }

    /**
     * Chooses the request by contract kind; called once per switch for main contracts and on every
     * refresh tick for sub-contracts.
     */
    public void fetchData() {
        if (isMainContract) { //主合约
            mBaseQuotationDetailPresenter.loadCommodityPrice(contractCode);
        } else { //子合约
            mBaseQuotationDetailPresenter.loadContractPrice(contractCode, subCode);
        }
    }

    @Override
    public void showKLineInfo(KLineInfo data) {
        if (data == null) {
            return;
        }
        mChartDataTv.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableUtils.appendColored(getContext(), builder, "开 ", R.color.content_color);
        SpannableUtils.appendColored(getContext(), builder, formatPrice(data.open), R.color.title_color);
        SpannableUtils.appendColored(getContext(), builder, "  收 ", R.color.content_color);
        SpannableUtils.appendColored(getContext(), builder, formatPrice(data.close), R.color.title_color);
        SpannableUtils.appendColored(getContext(), builder, "  高 ", R.color.content_color);
        SpannableUtils.appendColored(getContext(), builder, formatPrice(data.high), R.color.title_color);
        SpannableUtils.appendColored(getContext(), builder, "  低 ", R.color.content_color);
        SpannableUtils.appendColored(getContext(), builder, formatPrice(data.low), R.color.title_color);
        PriceBean priceBean = new PriceBean();
        priceBean.setLa(BigDecimal.valueOf(data.close));
        priceBean.setPc(BigDecimal.valueOf(data.open));
        appendChangeRate(builder, priceBean);
        mChartDataTv.setText(builder);
    }

    public void setDetailListener(CoordinatorTouchListener detailContainer) {
        this.detailListener = detailContainer;
    }

    public void setContractListener(ContractListener contractListener) {
        this.contractListener = contractListener;
    }

    public void setPriceListener(PriceListener priceListener) {
        this.priceListener = priceListener;
    }

    /**
     * Builds the component with a module that holds this fragment as its view, then injects the
     * presenter fields.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBaseQuotationDetailComponent
                .builder()
                .appComponent(appComponent)
                .baseQuotationDetailModule(new BaseQuotationDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onIndexClick(EIndex eIndex) {
        AnalyticsTracker.trackEventWithKeyValue(getContext(), "detail_index_click", "index", eIndex.name());
    }

    @Override
    public void showTabLayout() {
        if (mChartDataTv != null) {
            mChartDataTv.setVisibility(View.GONE);
        }
        if (mTabLayout != null) {
            mTabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showKLines(List<KLineBean> data, LineType type) {
        if (lineType == null) {
            return;
        }
        if (lineType == type && kLineFragment != null) {
            kLineFragment.setData(toKLineInfos(type, data), decimalPlaces);
            kLineFragment.invalidateCharts();
            mLoadingFl.postDelayed(this::hideChartLoading, 100);
        }
    }

    @Override
    public int getIndexParamValue(EIndexParam type) {
        return SpUtils.getInt(type.name(), type.getDefaultVal());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quotation_details, container, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChartIndexesChangeEvent(IndexChangeEvent event) {
        if (kLineFragment != null) {
            kLineFragment.refreshForIndicator(event.getIndexes());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopRefresh();
        cancelClearInfo();
    }

    @Override
    public void showAbPrice(AbPriceBean bean) {
        if (null == bean) {
            return;
        }
        this.priceInfo = bean;
        decimalPlaces = bean.getPriceDecimalPlace() == null ? 2 : bean.getPriceDecimalPlace().intValue();
        int position = (lineType == null) ? 0 : lineTypes.indexOf(lineType);
        if (position == -1) { //默认第一个
            position = 0;
        }
        //已选中时不会触发选中回调，直接显示走势图
        if (position == mTabLayout.getSelectedTabPosition()) {
            showChart(lineTypes.get(position));
        } else {
            TabLayout.Tab tab = mTabLayout.getTabAt(position);
            tab.select();
        }

        if (priceListener != null) {
            priceListener.onPriceBeanLoaded(bean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(TradeEvent tradeEvent) {
        if (tradeEvent != null) {
            if (tradeEvent.getTradeInfo() == null) {
                return;
            }
            if (tradeInfoText == null) {
                TradeInfo tradeInfo = tradeEvent.getTradeInfo();
                tradeInfoText = new StringBuilder();
                tradeInfoText.append("「");
                tradeInfoText.append(tradeInfo.nickname);
                tradeInfoText.append("」");
                if (tradeInfo.openDirector == 1) {
                    tradeInfoText.append("现价订购了");
                } else {
                    tradeInfoText.append("结算价订购了");
                }
                tradeInfoText.append(tradeInfo.num + "手");
                tradeInfoText.append(tradeInfo.prepay.toPlainString() + "元");
                tradeInfoText.append(tradeInfo.displayName);
                scheduleClearInfo();
                if (tLineFragment != null) {
                    tLineFragment.setDescription(tradeInfoText.toString());
                }
                if (kLineFragment != null) {
                    kLineFragment.setChartDescription(tradeInfoText.toString());
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isMainContract) {
            //获取子合约的报价信息
            startRefresh();
        }

        scheduleClearInfo();
    }

    @OnClick({R.id.iv_full_screen})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_full_screen) {
            QuotationDetailsLandActivity.startForResult(getActivity(), REQUEST_FULL_SCREEN, contractCode, subCode, lineType);

            AnalyticsTracker.trackEvent(getContext(), "detail_full_screen_click");
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (priceInfo == null) {
                    return;
                }
                LineType type = lineTypes.get(tab.getPosition());
                showChart(type);
                AnalyticsTracker.trackEventWithKeyValue(getContext(), "detail_kline_tab_click", "type", type.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Keeps at most one pending clear. A second call while the timer runs keeps the first
     * deadline: a trade shown at 0 s and another call at 2 s still clear at 3 s.
     */
    private void scheduleClearInfo() {
        if (null != clearInfoDisposable && !clearInfoDisposable.isDisposed()) {
            //已经定时清除
            return;
        }
        clearInfoDisposable = Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::clearTradeInfo)
                .subscribe();
    }

    /**
     * Resetting tradeInfoText to null is what lets the next TradeEvent be shown.
     */
    private void clearTradeInfo(Long next) throws Exception {
        //清除走势图上的成交信息
        tradeInfoText = null;
        if (tLineFragment != null) {
            tLineFragment.setDescription("");
        }
        if (kLineFragment != null) {
            kLineFragment.setChartDescription("");
        }
    }

    @Override
    public void showTimeLines(List<TLineBean> data) {
        if (lineType == null) {
            return;
        }
        if (lineType == LineType.T_LINE) {
            if (tLineFragment != null) {
                tLineFragment.setData(toTLineInfos(data), decimalPlaces);
                IPriceBean price = PriceManager.getInstance().getPrice(contractCode);
                //通知价格和 K 线的更新
                PriceChangeEvent priceChangeEvent = new PriceChangeEvent(price);
                EventBus.getDefault().post(priceChangeEvent);
            }
            mLoadingFl.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPriceChange(PriceChangeEvent priceEvent) {
        IPriceBean price = priceEvent.getPriceBean();
        if (contractBean != null && lineType != null && price != null && contractCode.equals(price.getContractCode())) {
            if (LineType.T_LINE.getTag().equals(lineType.getTag())) {
                if (tLineFragment != null) {
                    TLineData tLineData = tLineFragment.getDataSet();
                    if (tLineData != null) {
                        List<TLineInfo> tLineInfos = tLineData.getTLineInfos();
                        if (tLineInfos != null && tLineInfos.size() > 0) {
                            TLineInfo lastTLineInfo = tLineInfos.get(tLineInfos.size() - 1);
                            if ((price.getNow() - lastTLineInfo.time) > lineType.getTime()) {
                                // New time-share points keep the tick's exact time, unlike
                                // candles, whose time is rounded down.
                                TLineInfo tLineInfo = new TLineInfo(DateFormat.format(LineType.T_LINE.getDateFormat(), price.getNow()).toString(), price.getNow(), price.getLatestPrice().floatValue());
                                tLineInfos.add(tLineInfo);
                            } else {
                                lastTLineInfo.cjprice = price.getLatestPrice().floatValue();
                            }
                            tLineFragment.updateData(tLineInfos);
                        }
                    }
                    //最新报价和分时线最新时间最新交易价格保持一致
                    int color = PriceColorUtils.getPriceColor(price);
                    // Runs even when the series is empty, so the latest-price label still follows
                    // the quote.
                    tLineFragment.updateLatestPrice(price.getLatestPriceDisplay(), color);
                }
            } else {
                if (kLineFragment != null) {
                    KLineData kLineData = kLineFragment.getDataSet();
                    if (kLineData != null) {
                        List<KLineInfo> kLineInfos = kLineData.getKLineInfos();
                        if (kLineInfos != null && kLineInfos.size() > 0) {
                            KLineInfo lastKLineInfo = kLineInfos.get(kLineInfos.size() - 1);
                            if ((price.getNow() - lastKLineInfo.time) > lineType.getTime()) {
                                KLineInfo kLineInfo = new KLineInfo();
                                kLineInfo.date = DateFormat.format(lineType.getDateFormat(), price.getNow()).toString();
                                // Floors the time to the period boundary: with a period of 60 and
                                // now = 1075, the candle time is 17 × 60 = 1020.
                                kLineInfo.time = (price.getNow() / lineType.getTime()) * lineType.getTime();
                                kLineInfo.open = price.getLatestPrice().floatValue();
                                kLineInfo.close = price.getLatestPrice().floatValue();
                                kLineInfo.high = price.getLatestPrice().floatValue();
                                kLineInfo.low = price.getLatestPrice().floatValue();
                                kLineInfos.add(kLineInfo);
                            } else {
                                // Inside the current candle, a tick moves the close and can only
                                // widen high and low.
                                lastKLineInfo.close = price.getLatestPrice().floatValue();
                                if (lastKLineInfo.high < price.getLatestPrice().floatValue()) {
                                    lastKLineInfo.high = price.getLatestPrice().floatValue();
                                }
                                if (lastKLineInfo.low > price.getLatestPrice().floatValue()) {
                                    lastKLineInfo.low = price.getLatestPrice().floatValue();
                                }
                            }
                        }
                        kLineFragment.updateData(kLineInfos);
                    }
                }
            }
        }
    }

    /**
     * An empty or null sub-code means a main contract, and a null lineType keeps the previous
     * period. The charts and priceInfo are cleared before the fetch, so tab selections do nothing
     * until showAbPrice delivers the new contract's price. Main contracts fetch once and stop
     * polling. Sub-contracts start polling; if polling is already running it is not restarted, and
     * the next tick fetches with the new fields.
     */
    private void switchContract(String contractCode, String subCode, LineType lineType) {
        this.contractCode = contractCode;
        this.subCode = subCode;
        if (TextUtils.isEmpty(subCode)) {
            this.isMainContract = true;
        } else {
            this.isMainContract = false;
        }
        if (lineType != null) {
            this.lineType = lineType;
        }
        if (isMainContract) {
            this.contractBean = ContractManager.getInstance().getContract(this.contractCode);
        } else {
            this.contractBean = null;
        }
        setupTabs();

        if (kLineFragment != null) {
            kLineFragment.clearCharts();
        }
        if (tLineFragment != null) {
            tLineFragment.clearCharts();
        }
        this.priceInfo = null;

        //通知合约已切换
        if (contractListener != null) {
            contractListener.onContractRefresh(this.contractCode);
        }
        if (isMainContract) {
            fetchData();
            stopRefresh();
        } else {
            startRefresh();
        }
    }

    private static final int REFRESH_INTERVAL_SECONDS = 30;

    /**
     * Does nothing while a timer runs; otherwise the zero initial delay makes the first fetch
     * happen at once, then every 30 seconds on the main thread.
     */
    private void startRefresh() {
        if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
            return;
        }
        refreshDisposable = Observable.interval(0, REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onRefreshTimer)
                .subscribe();
    }

    private void onRefreshTimer(Long timer) throws Exception {
        //定时获取报价
        fetchData();
    }

    private void stopRefresh() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    private void cancelClearInfo() {
        if (clearInfoDisposable != null && !clearInfoDisposable.isDisposed()) {
            clearInfoDisposable.dispose();
        }
    }

    private void hideChartLoading() {
        // Posted with a delay, so it can run after the view was unbound
        if (mLoadingFl != null) {
            mLoadingFl.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the period and shows the loading cover, which the line callbacks hide. It reuses a
     * tagged child fragment or creates and configures one, replaces fl_container with it and
     * requests lines. priceInfo must be non-null here, which both callers ensure. The time-share
     * minute count is 280 for sub-contracts; a main contract uses its contract's count, or 1320
     * when the contract is unknown. The other chart's reference is nulled, so its data and price
     * updates are ignored.
     */
    private void showChart(LineType lineType) {
        this.lineType = lineType;
        mLoadingFl.setVisibility(View.VISIBLE);
        if (kLineFragment != null) {
            kLineFragment.clearCharts();
        }
        FragmentManager fm = getChildFragmentManager();
        if (lineType == LineType.T_LINE) {
            tLineFragment = (ChartContainer) fm.findFragmentByTag(TAG_T_FRAGMENT);
            if (tLineFragment == null) {
                tLineFragment = ChartContainer.newInstance();
                tLineFragment.setChartEventListener(this);
                setupTLineFragment(tLineFragment);
            }
            IPriceBean tp = PriceManager.getInstance().getPrice(contractCode);
            if (tp != null) {
                int color = PriceColorUtils.getPriceColor(tp);
                tLineFragment.setLatestPrice(tp.getLatestPriceDisplay(), color);
            }
            tLineFragment.setPreClosePrice(priceInfo.getPreClosePriceDisplay());
            int tloneLine = 280;
            if (isMainContract) {
                tloneLine = contractBean == null ? 1320 : contractBean.gettLineCount();
            }
            tLineFragment.setMinutesCount(tloneLine);
            fm.beginTransaction().replace(R.id.fl_container, tLineFragment, TAG_T_FRAGMENT).commit();
            mBaseQuotationDetailPresenter.loadTLines(isMainContract, contractCode);
            kLineFragment = null;
        } else {
            kLineFragment = (KChartFragment) fm.findFragmentByTag(TAG_K_FRAGMENT);
            if (kLineFragment == null) {
                kLineFragment = createKLineFragment();
                kLineFragment.setChartEventListener(this);
                kLineFragment.setIndexSelectionListener(this);
                kLineFragment.setChartStyle(this);
            }
            fm.beginTransaction().replace(R.id.fl_container, kLineFragment, TAG_K_FRAGMENT).commit();
            mBaseQuotationDetailPresenter.loadKLines(isMainContract, contractCode, lineType);
            tLineFragment = null;
        }
    }

    @Override
    public void showTLineInfo(TLineInfo data) {
        if (data == null) {
            return;
        }
        mChartDataTv.setVisibility(View.VISIBLE);
        mTabLayout.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableUtils.appendColored(getContext(), builder, data.date, R.color.content_color);
        builder.append("  ");
        SpannableUtils.appendColored(getContext(), builder, formatPrice(data.cjprice), R.color.title_color);
        if (priceInfo != null) {
            PriceBean priceBean = new PriceBean();
            priceBean.setLa(BigDecimal.valueOf(data.cjprice));
            priceBean.setPc(priceInfo.getPreClosePrice());
            appendChangeRate(builder, priceBean);
        }
        mChartDataTv.setText(builder);
    }

    /**
     * BigDecimal.valueOf widens the float to a double first. For example, 3.1f becomes
     * 3.0999999046325684, and with decimalPlaces 2 and HALF_UP it prints as 3.10.
     */
    private String formatPrice(float price) {
        return BigDecimal.valueOf(price).setScale(decimalPlaces, RoundingMode.HALF_UP).toPlainString();
    }
    /**
     * Appends the rate in parentheses at size 10, colored by PriceColorUtils from the bean's
     * latest and previous close prices.
     */
    private void appendChangeRate(SpannableStringBuilder builder, PriceBean priceBean) {
        if (priceBean == null) {
            return;
        }
        int priceColor = PriceColorUtils.getPriceColor(priceBean);
        SpannableUtils.appendSized(getContext(), builder, "  (" + priceBean.getChangeRateDisplay() + ")", priceColor, 10);
    }

    /**
     * Tabs are added unselected, each labeled by its period's tag, in lineTypes order; selection
     * is left to showAbPrice.
     */
    private void setupTabs() {
        setLineTypes(lineTypes);
        mTabLayout.removeAllTabs();
        for (LineType type : lineTypes) {
            mTabLayout.addTab(mTabLayout.newTab().setText(type.getTag()), false);
        }
    }

    @NonNull
    private List<KLineInfo> toKLineInfos(LineType type, List<KLineBean> data) {
        List<KLineInfo> beans = new ArrayList<>();
        if (data != null) {
            for (KLineBean item : data) {
                KLineInfo info = new KLineInfo(
                        DateFormat.format(type.getDateFormat(), item.getT()).toString(),
                        item.getT(),
                        item.getO().floatValue(),
                        item.getC().floatValue(),
                        item.getH().floatValue(),
                        item.getL().floatValue()
                );
                beans.add(info);
            }
        }
        return beans;
    }

    @NonNull
    private List<TLineInfo> toTLineInfos(List<TLineBean> data) {
        List<TLineInfo> beans = new ArrayList<>();
        if (data != null) {
            for (TLineBean item : data) {
                if (item.getPrice() == null) {
                    continue;
                }
                TLineInfo info = new TLineInfo(
                        DateFormat.format(LineType.T_LINE.getDateFormat(), item.getTime()).toString(),
                        item.getTime(),
                        item.getPrice().floatValue()
                );
                beans.add(info);
            }
        }
        return beans;
    }

    public interface PriceListener {
        void onPriceBeanLoaded(AbPriceBean priceBean);
    }

    public interface ContractListener {
        void onContractRefresh(String contractCode);
    }
}
