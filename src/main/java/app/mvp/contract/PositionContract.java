/*
 * The position screen: the model loads held positions and closes a position or cancels an order by
 * order number. It also submits an order from an Object-valued map and reads market status for a
 * market string. Order, close and cancel outcomes reach the view as strings through three separate
 * callbacks. Market status arrives with a MarketStatusOption and an untyped Object.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ListResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.HoldPositionBean;
import com.smart.dntz.bean.MarketStatusBean;
import com.smart.dntz.constant.MarketStatusOption;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PositionContract {
    interface PositionView<D> extends IListView<D> {
        void showOrderResult(String result);
        void showCloseResult(String result);
        void showCancelResult(String result);

        //显示市场状态信息
        void showMarketStatus(MarketStatusOption option, Object status);

    }

    interface PositionModel extends IModel {

        Observable<ResultBean<Object>> submitOrder(Map<String, Object> params);


        Observable<ResultBean<List<MarketStatusBean>>> getMarketStatus(String market);


        Observable<ResultBean<Object>> cancelOrder(String orderNo);


        /**
         * Held positions come in a ListResultBean, not a PageResultBean, and the call takes no
         * arguments, so it is not paged by a request map.
         */
        Observable<ResultBean<ListResultBean<HoldPositionBean>>> getHoldPositions();

        Observable<ResultBean<Object>> closePosition(String orderNo);
    }
}
