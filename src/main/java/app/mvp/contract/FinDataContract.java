/*
 * A generic list view is paired with a model whose getFinData takes no arguments and returns the
 * full List<FinDataBean> in one ResultBean, without paging.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FinDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface FinDataContract {
    interface FinDataView<D> extends IListView<D> {

    }

    interface FinDataModel2 extends IModel {
        Observable<ResultBean<List<FinDataBean>>> getFinData();
    }
}
