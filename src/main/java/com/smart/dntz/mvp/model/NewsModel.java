/*
 * Provides the two news lists: getNewsList goes to getItNews and getHotNews goes to getBigNews.
 * Both forward the caller's map and return a paged NewsBean result.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.NewsContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.NewsBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class NewsModel extends BaseModel implements NewsContract.NewsModel2 {
    @Inject
    public NewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getNewsList(Map<String, String> paramsMap) {
        // Same endpoint and types as HomeModel.getItNews, so paging keys work the same way on both
        // screens.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getItNews(paramsMap);
    }

    @Override
    public Observable<ResultBean<PageResultBean<NewsBean>>> getHotNews(Map<String, String> paramsMap) {
        // Same endpoint as HomeModel.getBigNews, with the map forwarded untouched.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getBigNews(paramsMap);
    }
}
