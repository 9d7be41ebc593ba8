/*
 * A single-item detail screen: getDataDetail looks up one DataDetailBean by integer id, and
 * showDataDetail takes that same bean for display.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.DataDetailBean;

import io.reactivex.Observable;

public interface DataDetailContract {

    interface DataDetailView extends IView {



        void showDataDetail(DataDetailBean dataDetailBean);
    }

    interface DataDetailModel extends IModel {
        Observable<ResultBean<DataDetailBean>> getDataDetail(int dataId);
    }
}
