/*
 * The order-entry screen: the model submits plain, stop and condition orders as Object-valued
 * maps. It also fetches the order flag, a page of available coupons and the hang range for one
 * commodity code. submitPlaceOrder and submitConditionOrder both return the PlaceOrderSuccessBean
 * that showCreateOrderSuccess takes. submitStopOrder returns only an Object. Order failure and
 * hang-range failure each have their own view callback.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.HangRangeBean;
import com.smart.dntz.bean.PlaceOrderFlagBean;
import com.smart.dntz.bean.PlaceOrderSuccessBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PlaceOrderContract {
    interface PlaceOrderView extends IView {

        void showCreateOrderSuccess(PlaceOrderSuccessBean result);

        void showOrderFailed();

        void showOrderFlag(PlaceOrderFlagBean result);


        void showHangRange(HangRangeBean result);

        /**
         * This takes a plain list, while getAvailableCoupons returns a PageResultBean, so a page
         * result has to be reduced to a list before it reaches this method.
         */
        void showCoupons(List<CouponBean> result);

        void showHangRangeFailed();

        void clearInput();
    }

    interface PlaceOrderModel2 extends IModel {
        Observable<ResultBean<PlaceOrderSuccessBean>> submitPlaceOrder(Map<String, Object> params);

        Observable<ResultBean<PlaceOrderFlagBean>> getPlaceOrderFlag();

        Observable<ResultBean<PageResultBean<CouponBean>>> getAvailableCoupons(Map<String, String> params);

        Observable<ResultBean<Object>> submitStopOrder(Map<String, Object> params);

        Observable<ResultBean<PlaceOrderSuccessBean>> submitConditionOrder(Map<String, Object> params);

        Observable<ResultBean<HangRangeBean>> getHangRange(String commodityCode);

    }
}
