/*
 * Sends analytics events to the server and uses boolean flags in SpUtils so that one-shot events
 * go out only while their stored flag is unset. Names prefixed first_ or rr_ are checked against a
 * local flag before a request is made. The flag is written only in onNext, so a failed request
 * leaves the event eligible to be sent again. Plain events go through uploadEvent and
 * uploadEventWithValue to a separate endpoint without any check. Every request runs on the io
 * scheduler, delivers on the main thread and routes errors to the app's RxErrorHandler.
 */
package com.smart.dntz.manager;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.utils.SpUtils;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;

import app.service.AppApiService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ActionManager {

    private static final String TAG = "ActionManager";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private static volatile ActionManager instance;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * 以first_为前缀的事件上报成功后，会在本地记录以其事件名为key的标记；
     * 如果本地有记录事件的标记，则不再发送事件到服务器
     */

    private ActionManager() {
        // Depends on App.getContext() returning a usable context when the singleton is first
        // created.
        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static ActionManager getInstance() {
        if (instance == null) {
            synchronized (ActionManager.class) {
                if (instance == null) {
                    instance = new ActionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only names prefixed first_ can count as already reported, so any other name is sent on every
     * call.
     */
    private boolean isFirstEventReported(String eventName) {
        // 如果记录文件里已经有此首次事件标记，则该事件已经上报过，无需再次上报
        if (eventName.startsWith("first_") && SpUtils.getBoolean(eventName, false)) {
            Logger.t(TAG).d("首次事件重复上报 %s", eventName);
            return true;
        }
        return false;
    }

    /**
     * With params, the flag key is the name, an underscore and the params. For example, rr_open
     * with "3" gives rr_open_3, so each distinct params value is reported once. Without params,
     * the bare name is the key. Names that do not start with rr_ are never treated as reported.
     */
    private boolean isRateEventReported(String eventName, String params) {
        // 如果有附加参数，将附加参数一起拼接到key上，查看是否已经上报过
        if (params != null && eventName.startsWith("rr_") && SpUtils.getBoolean(eventName + "_" + params, false)) {
            Logger.t(TAG).d("首次转化率事件重复上报 %s", eventName + "_" + params);
            return true;
        }

        if (params == null && eventName.startsWith("rr_") && SpUtils.getBoolean(eventName, false)) {
            Logger.t(TAG).d("首次转化率事件重复上报 %s", eventName);
            return true;
        }
        return false;
    }

    /**
     * Only first_ names get a stored flag; other names are just logged and stay sendable.
     */
    private void recordEventSuccessLocal(String eventName) {
        if (eventName.startsWith("first_")) {
            SpUtils.putBoolean(eventName, true);
            Logger.t(TAG).d("首次事件上报成功 %s", eventName);
        } else {
            Logger.t(TAG).d("事件上报成功 %s", eventName);
        }
    }

    /**
     * Uses the same key scheme as isRateEventReported, so a later check finds exactly this flag.
     */
    private void recordRateEventSuccessLocal(String eventName, String params) {
        if (params != null && eventName.startsWith("rr_")) {
            SpUtils.putBoolean(eventName + "_" + params, true);
            Logger.t(TAG).d("转化率事件上报成功 %s", eventName + "_" + params);
        }
        if (params == null && eventName.startsWith("rr_")) {
            SpUtils.putBoolean(eventName, true);
            Logger.t(TAG).d("转化率事件上报成功 %s", eventName);
        }
    }

    /**
     * The counter is an int under the bare event name. A missing value reads as 0, so the first
     * call stores 1.
     */
    private void incrementRateCount(String eventName) {
        int count = SpUtils.getInt(eventName, 0) + 1;
        SpUtils.putInt(eventName, count);
        Logger.t(TAG).d("转化率事件自增 %s", eventName + "：" + count);
    }

    /**
     * 上报首次事件
     *
     * @param eventName 事件名
     */
    public void reportFirstEvent(String eventName) {
        // Skips the request entirely when the flag is already stored; no network call is made.
        if (isFirstEventReported(eventName)) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getAirEdgeExp(eventName, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                        // A name without first_ is still sent, but this guard means it leaves no
                        // flag behind.
                        if (eventName.startsWith("first_")) {
                            recordEventSuccessLocal(eventName);
                            reportIndexEvent(eventName);
                        }
                    }
                });
    }


    /**
     * 上报带参数的首次事件
     *
     * @param eventName 事件名
     * @param params    参数
     */
    public void reportEventWithParams(String eventName, Map<String, String> params) {

        if (isFirstEventReported(eventName)) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getAirEdgeExp(eventName, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                        // recordEventSuccessLocal stores a flag only for first_ names, so other
                        // names passed here stay repeatable.
                        recordEventSuccessLocal(eventName);
                        reportIndexEvent(eventName);
                    }
                });
    }

    /**
     * 上报首次转化率事件
     *
     * @param eventName 事件名，必须以rr_开头，且不带first_前缀
     */
    public void reportRateEvent(String eventName) {
        if (isRateEventReported(eventName, null)) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getAirEdgeExp(eventName, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                        recordRateEventSuccessLocal(eventName, null);
                    }
                });
    }

    /**
     * 上报带参数的首次转化率事件
     *
     * @param eventName 事件名，必须以rr_开头，且不带first_前缀
     * @param params    参数，会被拼在事件名后面，一起作为防重复条件
     */
    public void reportRateEventWithParams(String eventName, String params, boolean isAddCount) {
        if (isRateEventReported(eventName, params)) {
            return;
        }

        // For rr_tab_count_click, the body carries the current counter instead of params. For
        // example, after three counted successes it sends count "3", while the dedupe key is still
        // built from params.
        Map<String, String> paramMap = new HashMap<String, String>() {};
        if (eventName.equals("rr_tab_count_click")){
            paramMap.put("count",String.valueOf(SpUtils.getInt(eventName, 0)));
        }else{
            paramMap.put("params", params);
        }
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getAirEdgeExp(eventName, paramMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                        recordRateEventSuccessLocal(eventName, params);
                        // The counter advances only after a successful report with isAddCount set,
                        // so the next rr_tab_count_click request sends the new total.
                        if (isAddCount) {
                            incrementRateCount(eventName);
                        }
                    }
                });
    }

    /**
     * 上报带值的一般事件
     *
     * @param eventName 事件名
     * @param value     值
     */
    public void uploadEventWithValue(String eventName, BigDecimal value) {
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .recordUserEvent(eventName, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                    }
                });
    }

    /**
     * 上报不带值的一般事件
     *
     * @param eventName 事件名
     */
    public void uploadEvent(String eventName) {
        repositoryManager.obtainRetrofitService(AppApiService.class)
                .recordUserEvent(eventName, new BigDecimal(0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                    }
                });
    }

    /**
     * 如果上报了首页事件，则至多记录一次首次反应事件
     *
     * @param eventName 事件名
     */
    private void reportIndexEvent(String eventName) {
        // Only first_react_event is fired, and only while its flag is unset; reportFirstEvent
        // repeats the flag check before sending.
        if (eventName.startsWith("index_")) {
            if (!SpUtils.getBoolean("first_react_event", false)) {
                reportFirstEvent("first_react_event");
            }
        }
    }

}
