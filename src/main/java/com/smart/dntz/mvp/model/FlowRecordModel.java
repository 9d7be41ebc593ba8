/*
 * Loads paged money flow records and chooses the endpoint by type. The paging map is passed
 * unchanged to whichever endpoint is chosen.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.FlowRecordBean;

import app.mvp.contract.FlowRecordContract;
import app.service.AppApiService;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

public class FlowRecordModel extends BaseModel implements FlowRecordContract.FlowRecordModel2 {

    @Inject
    public FlowRecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResultBean<PageResultBean<FlowRecordBean>>> getFlowRecords(String type, Map<String, String> paramMap) {
        // type must not be null, since equals is called on it. Only exactly "type_recharge"
        // selects getFlowRecord. Any other value, including "TYPE_RECHARGE", selects
        // getWithdrawRecord.
        if (type.equals("type_recharge")) {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                    .getFlowRecord(paramMap);
        } else {
            return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                    .getWithdrawRecord(paramMap);
        }
    }
}
