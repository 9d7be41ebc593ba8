/*
 * Declares the pending-order history screen as a list view over items of type D and a model that
 * loads one page of PendingOrderBean per request.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.PendingOrderBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Pending-order (hang order) history: a paged list.
 */
public interface HangOrderRecordContract {
    interface HangOrderRecordView<D> extends IListView<D> {
    }

    interface HangOrderRecordModel2 extends IModel {
        /**
         * paramsMap holds the page request's parameters, and haveNext in the returned page tells
         * the caller whether another page exists.
         */
        Observable<ResultBean<PageResultBean<PendingOrderBean>>> getHangHistory(Map<String, String> paramsMap);
    }
}
