/*
 * Gathers the home screen's data sources as one thin layer over AppApiService: profit notices,
 * notices, adverts, master lists, menus, commodity prices, daily top profits, news, gain square,
 * expert analysis, malls, the unread flag and follow-order flows. Each method takes the Retrofit
 * service from the injected repository manager, makes exactly one call and returns its Observable
 * unchanged. No method depends on another's result, so the presenter may issue them in any order.
 * None sets schedulers, maps errors or caches, which leaves all of that to the caller.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import app.mvp.contract.HomeContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomeModel extends BaseModel implements HomeContract.HomeModel2 {
    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<List<ProfitNoticeBean>>> getNewProfitNotices() {
        // Takes no arguments, so the server alone decides which notices come back and how many.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getProfitNotice();
    }

    @Override
    public Observable<ResultBean<List<MessageBean>>> getNotices() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getNotices();
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getAdverts(String postion) {
        // The position string is forwarded as given, choosing which advert slot to load;
        // MainModel.getAdverts calls this same endpoint.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getAdverts(postion);
    }

    @Override
    public Observable<ResultBean<PageResultBean<MasterBean>>> getMasterList(Map<String, String> paramsMap) {
        // The map carries the paging keys, and the reply is a PageResultBean rather than a flat
        // list.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getMasterList(paramsMap);
    }

    @Override
    public Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHomeMenus();
    }

    @Override
    public Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPriceList() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getCommodityPriceList();
    }

    @Override
    public Observable<ResultBean<DailyProfitResult>> getDailyProfitTop(Map<String, String> paramsMap) {
        // Backed by getDailyProfitResult and returns a single DailyProfitResult object, not a page
        // or a list, even though it takes a parameter map.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getDailyProfitResult(paramsMap);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> paramsMap) {
        // Same endpoint as NewsModel.getNewsList, so a query map built for either screen fits the
        // other.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getItNews(paramsMap);
    }

    @Override
    public Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(Map<String, String> paramsMap) {
        // Identical to GainSquareModel.getGainSquare, so both screens receive the same paged
        // GainSquareBean data.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getGainSquare(paramsMap);
    }

    @Override
    public Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> paramsMap) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getExpertAnalysis(paramsMap);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> paramsMap) {
        // Same endpoint as NewsModel.getHotNews, with the paging keys supplied by the caller.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getBigNews(paramsMap);
    }

    @Override
    public Observable<ResultBean<List<HomeMallBean>>> getHomeMalls() {
        // Backed by getHomeMallData and returns a flat list with no paging parameters.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHomeMallData();
    }

    @Override
    public Observable<ResultBean<Boolean>> hasNewUnreadMessage() {
        // Yields only a Boolean wrapped in ResultBean, with no count.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).hasNewUnreadMessage();
    }

    @Override
    public Observable<ResultBean<List<FollowOrderBean>>> getFollowOrderGains() {
        // Backed by getFollowOrderFlows and returns the whole list in one reply, with no paging
        // keys.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getFollowOrderFlows();
    }
}
