/*
 * The flow-record list: getFlowRecords takes a type string plus a map of string fields and returns
 * one page of FlowRecordBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.FlowRecordBean;

import io.reactivex.Observable;

import java.util.Map;

public interface FlowRecordContract {
    /**
     * Interface fields are implicitly public static final, so RECHARGE_TYPE and WITHDRAW_TYPE are
     * constants shared by everything that refers to this contract.
     */
    String RECHARGE_TYPE = "type_recharge";
    String WITHDRAW_TYPE = "type_withdraw";
    
    interface FlowRecordView<D> extends IListView<D> {

    }

    interface FlowRecordModel2 extends IModel {
        Observable<ResultBean<PageResultBean<FlowRecordBean>>> getFlowRecords(String type, Map<String, String> params);

    }
}
