/*
 * Declares the hourly data screen as a list view over items of type D and a model that loads one
 * page of HourlyDataBean per paramsMap request.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Hourly data: a paged list.
 */
public interface HourlyDataContract {
    interface HourlyDataView<D> extends IListView<D> {
    }

    interface HourlyDataModel2 extends IModel {
        /**
         * The returned page's haveNext is false on the last page, which tells the caller when to
         * stop loading.
         */
        Observable<ResultBean<PageResultBean<HourlyDataBean>>> getHourlyDataList(Map<String, String> paramsMap);
    }
}
