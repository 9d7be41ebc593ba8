/*
 * A generic list view is paired with a model that returns one page of GainSquareBean per request.
 * All request fields are strings in the map given to getGainSquare, and the page sits inside a
 * ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.GainSquareBean;

import io.reactivex.Observable;

import java.util.Map;

public interface GainSquareContract {
    interface GainSquareView<D> extends IListView<D> {

    }

    interface GainSquareModel2 extends IModel {
        Observable<ResultBean<PageResultBean<GainSquareBean>>> getGainSquare(Map<String, String> params);

    }
}
