/*
 * Loads one page of news for the list view, choosing between the normal news endpoint and the
 * hot-news endpoint by the type's source, and passes the page plus whether more pages exist to the
 * view. The query map is forwarded to the model unchanged. Failures go to errorHandler and then to
 * the view's onNetworkError.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.NewsContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.NewsBean;
import com.smart.dntz.constant.NewsFrom;
import com.smart.dntz.constant.NewsType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NewsPresenter extends BasePresenter<NewsContract.NewsModel2, NewsContract.NewsView> {
    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public NewsPresenter(NewsContract.NewsModel2 model, NewsContract.NewsView view) {
        super(model, view);
    }

    /**
     * 加载新闻列表
     */
    public void loadNews(NewsType type, Map<String, String> params) {
        Observable<ResultBean<PageResultBean<NewsBean>>> res;
        // A null type falls back to the normal list; a type whose getFrom() is anything other than
        // NORMAL uses getHotNews instead.
        if (type == null || type.getFrom() == NewsFrom.NORMAL) {
            // 普通新闻列表
            res = mModel.getNewsList(params);
        } else {
            res = mModel.getHotNews(params);
        }

        res.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<NewsBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<NewsBean>> resultBean) {
                        PageResultBean<NewsBean> newsBeanPageResultBean = resultBean.getData();
                        // A result without data is dropped: setListData is not called, so the view
                        // keeps its current list and state.
                        if (newsBeanPageResultBean == null) {
                            return;
                        }
                        // A missing list is read as the last page: the view gets hasNext false
                        // together with a null list.
                        if (newsBeanPageResultBean.getList() == null) {
                            // 末尾
                            (mRootView).setListData(false, null);
                            return;
                        }
                        // Otherwise the server's haveNext flag is passed along with the list, so
                        // the view learns whether another page exists.
                        List<NewsBean> newsList = newsBeanPageResultBean.getList();
                        (mRootView).setListData(newsBeanPageResultBean.isHaveNext(), newsList);


                    }


                    // super.onError reports through errorHandler before the view is told of the
                    // failure through onNetworkError.
                    @Override
                    public void onError(@NonNull Throwable t) {
                        super.onError(t);
                        (mRootView).onNetworkError();

                    }
                });
    }

}
