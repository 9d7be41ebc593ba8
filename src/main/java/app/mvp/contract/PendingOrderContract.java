/*
 * The pending-order list: getPendingOrders returns one page of PendingOrderBean for a string field
 * map. cancelPendingOrder cancels one order by id and returns an Object payload. The view reports
 * that cancel through showCancelResult as a String.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

public interface PendingOrderContract {
    interface PendingOrderView<D> extends IListView<D> {
        void showCancelResult(String result);
    }

    interface PendingOrderModel extends IModel {
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> getPendingOrders(Map<String, String> map);

        Observable<ResultBean<Object>> cancelPendingOrder(String orderId);
    }
}
