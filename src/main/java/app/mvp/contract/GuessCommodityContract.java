/*
 * The guessing screen shows two lists. The model fetches GuessCommodityBean entries and
 * CommodityPriceBean prices, each as an unpaged list matching one view method. getGuessConfig
 * returns a string-to-string map for a type string. No view method here accepts a map, so that
 * config is not passed to the view as it stands.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.GuessCommodityBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface GuessCommodityContract {

    interface GuessCommodityView extends IView {

        void showGuessCommodities(List<GuessCommodityBean> guessCommodities);

        void showCommodityPrices(List<CommodityPriceBean> commodityPrices);
    }

    interface GuessCommodityModel extends IModel {
        Observable<ResultBean<List<GuessCommodityBean>>> getGuessCommodities();

        Observable<ResultBean<Map<String, String>>> getGuessConfig(String type);

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();

    }
}
