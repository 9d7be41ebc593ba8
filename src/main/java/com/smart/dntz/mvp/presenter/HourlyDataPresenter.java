/*
 * Fetches one page of hourly data through the model and hands the list and its has-next flag to
 * the view. loadHourlyData runs the request on an IO thread and delivers on the main thread, bound
 * to the view's lifecycle. On failure it passes the error to the injected RxErrorHandler before
 * calling onNetworkError.
 */
package com.smart.dntz.mvp.presenter;

import app.mvp.contract.HourlyDataContract;
import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.bean.HourlyDataBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HourlyDataPresenter
        extends BasePresenter<HourlyDataContract.HourlyDataModel2, HourlyDataContract.HourlyDataView> {


    @Inject
    public RxErrorHandler errorHandler;

    @Inject
    public HourlyDataPresenter(HourlyDataContract.HourlyDataModel2 model, HourlyDataContract.HourlyDataView rootView) {
        super(model, rootView);
    }

    /**
     * 加载小时数据
     */
    public void loadHourlyData(int pageSize, int pageNo) {
        // 分页参数
        Map<String, String> map = new HashMap<>();
        // Paging values are sent as decimal strings, e.g. pageSize 20 and pageNo 2 become "20" and
        // "2". The caller supplies the range.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageNo));
        mModel.getHourlyDataList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<HourlyDataBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<HourlyDataBean>> resultBean) {
                        PageResultBean<HourlyDataBean> data = resultBean.getData();
                        // The page from getData is used without a null check. Its list, null or
                        // empty included, goes to setListData unchanged together with isHaveNext.
                        List<HourlyDataBean> list = data.getList();
                        mRootView.setListData(data.isHaveNext(), list);
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Super runs first so the injected error handler reports the failure
                        // before onNetworkError is called.
                        super.onError(t);
                        mRootView.onNetworkError();
                    }
                });
    }
}
