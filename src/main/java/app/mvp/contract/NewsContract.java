/*
 * A generic list view is paired with two paged news queries, getNewsList and getHotNews, which
 * share one signature. Both take a string field map and return a PageResultBean of NewsBean, so
 * the same list view type can show either result.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.NewsBean;

import io.reactivex.Observable;

import java.util.Map;

public interface NewsContract {
    interface NewsView<D> extends IListView<D> {

    }

    interface NewsModel2 extends IModel {
        Observable<ResultBean<PageResultBean<NewsBean>>> getNewsList(Map<String, String> params);

        Observable<ResultBean<PageResultBean<NewsBean>>> getHotNews(Map<String, String> params);
    }
}
