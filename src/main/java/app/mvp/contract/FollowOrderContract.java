/*
 * A generic list view is paired with a model that returns one page of FollowOrderBean per request.
 * Every request field is passed as a string in the map given to getFollowOrders.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FollowOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FollowOrderContract {
    interface FollowOrderView<D> extends IListView<D> {

    }

    interface FollowOrderModel2 extends IModel {
        Observable<ResultBean<PageResultBean<FollowOrderBean>>> getFollowOrders(Map<String, String> params);

    }
}
