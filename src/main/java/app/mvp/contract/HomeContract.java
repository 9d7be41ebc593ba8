/*
 * Declares the home screen's section setters and the model requests behind them. Each request
 * returns an Observable of a ResultBean, and the payload is unwrapped before it reaches a setter.
 * Paged requests deliver a PageResultBean, so only its list is passed on. Because every section
 * loads on its own, onDataLoaded is the one call that marks a whole refresh as finished.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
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

/**
 * Home feed: each section is loaded by its own request and handed to the view separately.
 */
public interface HomeContract {
    interface HomeView extends IView {
        void setBanners(List<BannerBean> banners);

        void setMessages(List<MessageBean> messages);

        void setProfitNotices(List<ProfitNoticeBean> profitNotices);

        void setGainSquares(List<GainSquareBean> gainSquares);

        /**
         * Takes the inner bean list rather than the DailyProfitResult that getDailyProfitTop
         * returns, so the caller has to unwrap it first.
         */
        void setDailyProfits(List<DailyProfitResult.DailyProfitBean> dailyProfits);

        void setHomeMenus(List<HomeMenuBean> homeMenus);

        void setHomeMalls(List<HomeMallBean> homeMalls);

        /**
         * Both getItNews and getBigNews deliver NewsBean pages, and this one setter takes NewsBean
         * lists.
         */
        void setNews(List<NewsBean> news);

        void setFollowOrders(List<FollowOrderBean> followOrders);

        void setTopExpanded(boolean expanded);

        /** Called when every section request of one refresh has finished. */
        void onDataLoaded();

        /**
         * Receives the list from the page that getMasterList returns.
         */
        void setMasters(List<MasterBean> masters);

        void setCommodityPrices(List<CommodityPriceBean> commodityPrices);

        void setExpertAnalyses(List<ExpertAnalysisBean> expertAnalyses);
    }

    interface HomeModel2 extends IModel {
        Observable<ResultBean<List<ProfitNoticeBean>>> getNewProfitNotices();

        Observable<ResultBean<List<MessageBean>>> getNotices();

        Observable<ResultBean<List<BannerBean>>> getAdverts(String postion);

        /**
         * Paged: paramsMap holds the query for one page, and the reply is a PageResultBean whose
         * list feeds setMasters.
         */
        Observable<ResultBean<PageResultBean<MasterBean>>> getMasterList(Map<String, String> paramsMap);

        Observable<ResultBean<List<HomeMenuBean>>> getHomeMenus();

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPriceList();

        /**
         * Returns the whole DailyProfitResult wrapper; only its nested DailyProfitBean list has a
         * view setter.
         */
        Observable<ResultBean<DailyProfitResult>> getDailyProfitTop(Map<String, String> paramsMap);

        Observable<ResultBean<PageResultBean<NewsBean>>> getItNews(Map<String, String> paramsMap);

        /**
         * Paged like getMasterList; the page's list is what setGainSquares takes.
         */
        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(Map<String, String> paramsMap);

        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> paramsMap);

        Observable<ResultBean<PageResultBean<NewsBean>>> getBigNews(Map<String, String> paramsMap);

        Observable<ResultBean<List<HomeMallBean>>> getHomeMalls();

        /**
         * The payload is a single Boolean rather than a list, read from the ResultBean's data.
         */
        Observable<ResultBean<Boolean>> hasNewUnreadMessage();

        Observable<ResultBean<List<FollowOrderBean>>> getFollowOrderGains();
    }
}
