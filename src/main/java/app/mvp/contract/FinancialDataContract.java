/*
 * A generic list view is paired with a model that loads FinancialDataBean entries for one code.
 * The int count is sent with the code, and the result is a plain list rather than a
 * PageResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinancialDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinancialDataContract {
    interface FinancialDataView<D> extends IListView<D> {

    }

    interface FinancialDataModel2 extends IModel {
        Observable<ResultBean<List<FinancialDataBean>>> getFinancialData(String code,int count);
    }
}
