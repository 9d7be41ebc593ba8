/*
 * A generic list view is paired with a model whose getMasters returns one page of MasterBean for
 * the string fields in the given map, wrapped in PageResultBean inside ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MasterContract {
    interface MasterView<D> extends IListView<D> {

    }

    interface MasterModel extends IModel {

        //高手带单列表
         Observable<ResultBean<PageResultBean<MasterBean>>>
                 getMasters(@FieldMap Map<String, String> map);



    }
}
