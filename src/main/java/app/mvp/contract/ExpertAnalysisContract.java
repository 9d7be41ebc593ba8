/*
 * A generic list view is paired with a model that returns one page of ExpertAnalysisBean per call.
 * All request fields are strings in the map passed to getExpertAnalysis, and the page arrives
 * wrapped in ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.ExpertAnalysisBean;

import io.reactivex.Observable;

import java.util.Map;

public interface ExpertAnalysisContract {
    interface ExpertAnalysisView<D> extends IListView<D> {

    }

    interface ExpertAnalysisModel2 extends IModel {
        Observable<ResultBean<PageResultBean<ExpertAnalysisBean>>> getExpertAnalysis(Map<String, String> params);
    }
}
