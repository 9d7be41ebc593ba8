/*
 * The quote chart screen: the model fetches time-line and K-line series for a commodity code, each
 * with an isDGCommodity flag ahead of the code. It also fetches a single commodity price, and a
 * contract price by code and category. The view draws time lines, K-lines and an AbPriceBean. No
 * view method takes CommodityPriceBean or HtContractPriceBean as they are.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.AbPriceBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.KLineBean;
import com.smart.dntz.bean.TLineBean;
import com.smart.dntz.constant.LineType;

import io.reactivex.Observable;

import java.util.List;

public interface PriceContract {
    interface PriceView extends IView {


        /**
         * getKLines takes a period string, but this takes a LineType, so the caller must know
         * which line type each K-line request was made for.
         */
        void showKLines(List<KLineBean> kLineBeans, LineType lineType);

        void showAbPrice(AbPriceBean abPriceBean);

        void showTimeLines(List<TLineBean> tLineBeans);
    }

    interface PriceModel extends IModel {

        Observable<ResultBean<List<TLineBean>>> getTimeLines(boolean isDGCommodity, String code);


        Observable<ResultBean<List<KLineBean>>> getKLines(boolean isDGCommodity, String code, String period);

        Observable<ResultBean<CommodityPriceBean>> getCommodityPrice(String code);

        Observable<ResultBean<HtContractPriceBean>> getContractPrice(String code, String category);
    }
}
