/*
 * A generic list view is paired with a model that returns one page of DiscountCouponBean per call.
 * Every request field travels as a string in the map given to getDiscountCoupons, and the page
 * comes back inside a ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.DiscountCouponBean;

import io.reactivex.Observable;

import java.util.Map;

public interface DiscountCouponContract {
    interface DiscountCouponView<D> extends IListView<D> {

    }

    interface DiscountCouponModel2 extends IModel {
        Observable<ResultBean<PageResultBean<DiscountCouponBean>>> getDiscountCoupons(Map<String, String> params);
    }
}
