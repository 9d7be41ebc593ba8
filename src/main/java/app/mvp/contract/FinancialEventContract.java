/*
 * A generic list view is paired with a model that loads FinancialEventBean entries as a plain
 * list. Instead of a field map, each request takes a preData string and an int pageSize, and the
 * caller supplies both.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinancialEventBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialEventContract {
    interface FinancialEventView<D> extends IListView<D> {

    }

    interface FinancialEventModel2 extends IModel {
        Observable<ResultBean<List<FinancialEventBean>>> getFinancialEvents(String preData, int pageSize);
    }
}
