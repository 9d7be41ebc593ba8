/*
 * Loads every section of the home screen in parallel and tells the view once all the requests it
 * started have answered. refreshHome reads two switches from TradeSettingsManager, starts either
 * the full set of section loaders or only the commodity price loader, and sets expectedCount to
 * the number started. Each loader runs its model call on an IO thread and delivers on the main
 * thread, bound to the view's lifecycle, then pushes usable data to one view setter. Both onNext
 * and onError of every loader call onRequestDone, which counts answers and calls onDataLoaded once
 * completedCount reaches expectedCount.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HomeContract;
import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.SpUtils;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.DailyProfitResult;
import com.smart.dntz.bean.ExpertAnalysisBean;
import com.smart.dntz.bean.FollowOrderBean;
import com.smart.dntz.bean.GainSquareBean;
import com.smart.dntz.bean.HomeMallBean;
import com.smart.dntz.bean.HomeMenuBean;
import com.smart.dntz.bean.MasterBean;
import com.smart.dntz.bean.MessageBean;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.bean.ProfitNoticeBean;
import com.smart.dntz.constant.NewsType;
import com.smart.dntz.manager.TradeSettingsManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HomePresenter extends BasePresenter<HomeContract.HomeModel2, HomeContract.HomeView>{
    /**
     * Injected into the field after construction and handed to every loader's subscriber, so
     * injection has to be done before refreshHome is called.
     */
    @Inject
    public RxErrorHandler errorHandler;
    
    // 加载计数器
    private int expectedCount = 0; // 总请求数  
    /**
     * Both counters are changed only through onRequestDone, which each loader calls from callbacks
     * delivered on the main thread, so plain ints are used without synchronisation. All loaders of
     * a refresh share them, and only refreshHome resets them.
     */
    private int completedCount = 0; // 已完成请求数
    
    @Inject
    public HomePresenter(HomeContract.HomeModel2 model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }
    
    /**
     * 加载商城
     */
    private void loadMall(){
        // 获取商城
        mModel.getHomeMalls()
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMallBean>>>(errorHandler) {
                    
                    @Override
                    public void onNext(@NonNull ResultBean<List<HomeMallBean>> listResultBean) {
                        // The answer is counted before the data is checked, so a null or empty
                        // mall list still moves completedCount toward expectedCount.
                        onRequestDone();
                        List<HomeMallBean> data = listResultBean.getData();
                        // A null or empty list leaves the view's mall section as it was, because
                        // setHomeMalls is skipped.
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.setHomeMalls(data);
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        // The error handler runs first and then the failure is counted, so a
                        // failed request still lets onDataLoaded fire once the others answer.
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 加载新闻
     */
    private void loadNews() {
        // Fixed request: the first page of ten items, of the GLOBAL type taken from NewsType.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("type", NewsType.GLOBAL.getType());
        mModel.getBigNews(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> resultBean) {
                        onRequestDone();
                        PageResultBean<NewsBean> data = resultBean.getData();
                        // A null page and a null or empty list both skip setNews through two
                        // separate guards, but the answer has already been counted above.
                        if (data == null) {
                            return;
                        }
                        if (data.getList() == null || data.getList().size() == 0) {
                            return;
                        }
                        mRootView.setNews(data.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 加载消息
     */
    private void loadMessages() {
        // Notices take no parameters, and the list is shown only when it holds at least one item.
        mModel.getNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<MessageBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<MessageBean>> resultBean) {
                        onRequestDone();
                        List<MessageBean> data = resultBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.setMessages(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 加载盈利通知
     */
    private void loadProfitNotices() {
        // Same pattern as the other loaders: the answer is counted first, then the profit notices
        // are shown only if the list is non-empty.
        mModel.getNewProfitNotices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<ProfitNoticeBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<ProfitNoticeBean>> resultBean) {
                        onRequestDone();
                        List<ProfitNoticeBean> data = resultBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.setProfitNotices(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 加载大师列表
     */
    private void loadMasters() {
        // Asks for only the first three masters (page 1, size 3).
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "3");
        mModel.getMasterList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<MasterBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<MasterBean>> resultBean) {
                        onRequestDone();
                        PageResultBean<MasterBean> data = resultBean.getData();
                        // Unlike most sections, an empty list still goes to setMasters. Only a
                        // null page or a null list is skipped.
                        if (data == null || data.getList() == null) {
                            return;
                        }
                        mRootView.setMasters(data.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 刷新首页，并行请求所有数据
     */
    public void refreshHome() {
        // 初始化计数器
        completedCount = 0;
        // The counters are reset at the start of each refresh rather than per request, so answers
        // still in flight from an earlier refresh also count toward this one. The preset 3 matters
        // only in the trade branch below.
        expectedCount = 3;
        // showTrade chooses between the full home load and the price-only load. showTradeVisible
        // adds one more price request on top of either.
        boolean showTrade = TradeSettingsManager.getInstance().isShowTrade();
        boolean showTradeVisible = TradeSettingsManager.getInstance().isShowTradeVisible();
        if (showTrade){ // 交易开关开启
            loadBanners();
            loadMenus();
            loadNews();
            loadMessages();
            loadFollowOrders();
            loadExperts();
            loadProfitNotices();
            loadMall();
            loadAccount();
            loadGainSquare();
            loadMasters();
            loadDailyProfit();
            // Twelve loaders are called above, so 3 + 9 gives expectedCount 12, one per loader.
            expectedCount += 9;
        }else { // 交易开关关闭 只请求商品价格
            loadCommodityPrices();
            // The value is assigned, not added, so the preset 3 is dropped and only the single
            // price request is awaited.
            expectedCount = 1;
        }
        // With both switches on, loadCommodityPrices runs twice and expectedCount ends at 13. With
        // only showTradeVisible on, it also runs twice and the count is 2. Each price answer
        // counts once, so the totals match the requests made.
        if (showTradeVisible){
            loadCommodityPrices();
            expectedCount ++;
        }
    }
    
    /**
     * Loads banner adverts for the BANNER slot, caches them and shows them.
     */
    private void loadBanners() {
        mModel.getAdverts("BANNER")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<BannerBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<BannerBean>> result) {
                        onRequestDone();
                        List<BannerBean> bannerBeans = result.getData();
                        // Only a non-empty list reaches the cache write and setBanners. An empty
                        // answer keeps whatever banners were cached earlier under
                        // home_banner_data, as Gson JSON in SpUtils.
                        if (bannerBeans == null || bannerBeans.size() == 0) {
                            return;
                        }
                        // 缓存
                        SpUtils.putString("home_banner_data", new com.google.gson.Gson().toJson(bannerBeans));
                        mRootView.setBanners(bannerBeans);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Loads the home menu entries. Non-empty results are cached as Gson JSON under home_menu_data
     * before they are shown, the same way loadBanners caches banners.
     */
    private void loadMenus() {
        mModel.getHomeMenus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<HomeMenuBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<HomeMenuBean>> listResultBean) {
                        onRequestDone();
                        List<HomeMenuBean> data = listResultBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        // 缓存
                        SpUtils.putString("home_menu_data", new com.google.gson.Gson().toJson(data));
                        mRootView.setHomeMenus(data);
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Asks the model whether a new unread message exists and passes that Boolean straight to
     * setTopExpanded.
     */
    private void loadAccount() {
        // 获取账户显示
        mModel.hasNewUnreadMessage()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Boolean> data) {
                        onRequestDone();
                        // getData() is passed on unchecked.
                        mRootView.setTopExpanded(data.getData());
                    }


                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });

    }

    /**
     * This is the only loader started when the trade switch is off, and it is called a second time
     * when showTradeVisible is on. Each call counts as its own answer in onRequestDone.
     */
    private void loadCommodityPrices() {
        mModel.getCommodityPriceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<CommodityPriceBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<CommodityPriceBean>> listResultBean) {
                        onRequestDone();
                        List<CommodityPriceBean> data = listResultBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.setCommodityPrices(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Requests the top three daily profit entries (page 1, size 3).
     */
    private void loadDailyProfit() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "3");
        mModel.getDailyProfitTop(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<DailyProfitResult>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<DailyProfitResult> listResultBean) {
                        onRequestDone();
                        DailyProfitResult data = listResultBean.getData();
                        // As with masters, only a null result or a null profit list is skipped, so
                        // an empty profit list still reaches setDailyProfits.
                        if (data == null || data.getProfitList() == null) {
                            return;
                        }
                        List<DailyProfitResult.DailyProfitBean> profitList = data.getProfitList();
                        mRootView.setDailyProfits(profitList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Fetches the first page of ten expert analyses. Null pages and null or empty lists are
     * skipped after the answer is counted.
     */
    private void loadExperts() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        mModel.getExpertAnalysis(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<ExpertAnalysisBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<ExpertAnalysisBean>> resultBean) {
                        onRequestDone();
                        PageResultBean<ExpertAnalysisBean> data = resultBean.getData();
                        if (data == null) {
                            return;
                        }
                        if (data.getList() == null || data.getList().size() == 0) {
                            return;
                        }
                        mRootView.setExpertAnalyses(data.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Loads follow-order gains with no parameters and shows them only when the list is non-empty.
     */
    private void loadFollowOrders() {
        mModel.getFollowOrderGains()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<List<FollowOrderBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<List<FollowOrderBean>> listResultBean) {
                        onRequestDone();
                        List<FollowOrderBean> data = listResultBean.getData();
                        if (data == null || data.size() == 0) {
                            return;
                        }
                        mRootView.setFollowOrders(data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * Fetches the first page of ten gain square entries, shown only when the list has entries.
     */
    private void loadGainSquare() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        mModel.getGainSquare(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<GainSquareBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<GainSquareBean>> resultBean) {
                        onRequestDone();
                        PageResultBean<GainSquareBean> data = resultBean.getData();
                        if (data == null) {
                            return;
                        }
                        if (data.getList() == null || data.getList().size() == 0) {
                            return;
                        }
                        mRootView.setGainSquares(data.getList());
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        onRequestDone(); // 异常也回调
                    }
                });
    }

    /**
     * 计数器，每个请求完成（成功或失败）时调用
     */
    private void onRequestDone() {
        // The check uses >= rather than ==, so onDataLoaded is called on the answer that reaches
        // expectedCount and again on any later answer until the counters are reset. For example,
        // with expectedCount 12, the twelfth answer triggers it.
        completedCount++;
        // 完成数量 >= 预期数量时通知视图
        if (completedCount >= expectedCount) {
            mRootView.onDataLoaded();
        }
    }

}
