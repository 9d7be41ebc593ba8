/*
 * The coupon list screen: getCoupons fetches one PageResultBean of CouponBean. useCoupon and
 * receiveCoupon each act on a single coupon id and return a bare Object payload. CouponView adds
 * refreshCoupons as its only callback beyond the list view's own.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.CouponBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface CouponContract {
    interface CouponView<D> extends IListView<D> {
        void refreshCoupons();
    }

    interface CouponModel extends IModel {
        /**
         * The verified flag is passed separately from the map, and every other request field
         * travels as a string inside that map.
         */
        Observable<ResultBean<PageResultBean<CouponBean>>> getCoupons(boolean verified,
                                                                      @FieldMap Map<String, String> bodyMap);

        Observable<ResultBean<Object>> useCoupon(Integer couponId);

        Observable<ResultBean<Object>> receiveCoupon(Integer couponId);
    }
}
