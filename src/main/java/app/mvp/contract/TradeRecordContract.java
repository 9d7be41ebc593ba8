/*
 * The trade record list: two queries, current records and history, take the same string field map
 * and each return a page of TradeRecordBean. A summary call returns a string map for a type
 * string. The view adds a refresh-indicator toggle and an error message to the list view.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.TradeRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface TradeRecordContract {
    interface TradeRecordView<D> extends IListView<D> {
        void setRefreshing(boolean value);

        void showTradeError(String errorMsg);
    }

    interface TradeRecordModel extends IModel {
        Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeRecords(Map<String, String> params);

        Observable<ResultBean<PageResultBean<TradeRecordBean>>> getTradeHistory(Map<String, String> params);

        Observable<ResultBean<Map<String, String>>> getTradeSummary(String type);
    }
}
