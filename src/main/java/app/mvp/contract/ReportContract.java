/*
 * A view whose only callback is refreshView is paired with a model that submits a report as a
 * string field map and returns a String payload.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface ReportContract {
    interface ReportView extends IView {
        void refreshView();
    }

    interface ReportModel extends IModel {

        Observable<ResultBean<String>> submitReport(Map<String, String> params);
    }
}
