/*
 * Presenter for the personal-center screen. loadMineData is the entry point: it asks UserManager
 * to refresh its data, then starts several independent requests, each reporting to its own view
 * callback, with no set order among the results. Which requests run depends on login state,
 * real-name state and the invite setting. workingTimeTip starts as a string resource and is
 * overwritten by the server value from loadOnlineTime. getMineMenus reads it, so a menu built
 * before that response arrives shows the resource text. getMineFunctions and getMineMenus build
 * their lists with no network call.
 */
package com.smart.dntz.mvp.presenter;

import android.text.TextUtils;

import app.mvp.contract.TaskContract;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.MineFunctionBean;
import com.smart.dntz.bean.MineMenuBean;
import com.smart.dntz.bean.RealNameRewardTipsBean;
import com.smart.dntz.bean.TaskBean;
import com.smart.dntz.constant.MineFunctionType;
import com.smart.dntz.constant.MineMenuType;
import com.smart.dntz.manager.HoldPositionManager;
import com.smart.dntz.manager.TradeSettingsManager;
import com.smart.dntz.manager.UserManager;
import com.smart.dntz.utils.AppConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<TaskContract.TaskModel, TaskContract.TaskView> {
    @Inject public RxErrorHandler errorHandler;
    /**
     * This text is read when the ONLINE_SERVICE menu entry is built. loadOnlineTime replaces it
     * with whatever the server map holds under "phone_online_time", including null when that key
     * is absent.
     */
    private String workingTimeTip = App.getInstance().getString(R.string.tips_working_time);
    private void showUnloggedView() {
        mRootView.showLoading4();
    }
    private void loadCertifiedState() {
        mModel.getBindStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Boolean> r) {
                boolean isCertified = r.getData();
                mRootView.showSignResult(isCertified);
            }
            // super.onError is not called, so this failure is not reported through RxErrorHandler.
            // The view gets the same true value as a certified result.
            @Override public void onError(@NonNull Throwable t) {
                // 失败时按 true 处理
                mRootView.showSignResult(true);
            }
        });
    }
    private void loadCouponCount() {
        // The Integer from getSignCount is passed unchanged to showTaskCount. There is no onError
        // override, so a failure goes only to RxErrorHandler and the view is not told.
        mModel.getSignCount().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Integer>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Integer> r) {
                Integer count = r.getData();
                mRootView.showTaskCount(count);
            }
        });
    }
    private void loadMallPhone() {
        // The config is requested with key "mall_phone" and the same key is read back. The view is
        // called only for a non-empty value, so null or "" leaves whatever it showed before.
        mModel.getTaskConfig("mall_phone").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Map<String, String>> r) {
                Map<String, String> data = r.getData();
                if (data == null) {
                    return;
                }
                String shareInfo = data.get("mall_phone");
                if (!TextUtils.isEmpty(shareInfo)) {
                    mRootView.showShareInfo(shareInfo);
                }
            }
        });
    }
    private void loadOnlineTime() {
        mModel.getInviteRules("phone_online_time").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Map<String, String>> r) {
                Map<String, String> data = r.getData();
                if (data == null) {
                    return;
                }
                workingTimeTip = data.get("phone_online_time");
            }
        });
    }
    private void loadRealNameTips() {
        // The value under "realNameDescribe" is a JSON string that Gson parses into
        // RealNameRewardTipsBean. Only its personal-center text reaches the view, through
        // showError.
        mModel.getShareInfo("realNameDescribe").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Map<String, String>>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Map<String, String>> r) {
                Map<String, String> data = r.getData();
                if (data == null) {
                    return;
                }
                com.google.gson.Gson gson = new com.google.gson.Gson();
                String stringVal = data.get("realNameDescribe");
                if (stringVal != null) {
                    RealNameRewardTipsBean tipsBean = gson.fromJson(stringVal, RealNameRewardTipsBean.class);
                    // 这里实名认证文案
                    mRootView.showError(tipsBean.getPersonalCenterText());
                }
            }
        });
    }
    private void loadTradeEnabled() {
        mModel.isSigned().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Boolean> r) {
                boolean isTradeEnable = r.getData();
                mRootView.showShareResult(isTradeEnable);
            }
        });
    }
    private void loadTaskStatus() {
        // The result is true as soon as any task is finished. For example, [unfinished, finished,
        // unfinished] stops at the second task and passes true, while a null or empty list passes
        // false.
        mModel.getTasks().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<List<TaskBean>>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<List<TaskBean>> r) {
                List<TaskBean> tasks = r.getData();
                if (tasks != null && tasks.size() > 0) {
                    boolean hasFinished = false;
                    for (TaskBean task : tasks) {
                        if (task.isFinish()) {
                            hasFinished = true;
                            break;
                        }
                    }
                    mRootView.showVerifyResult(hasFinished);
                } else {
                    mRootView.showVerifyResult(false);
                }
            }
        });
    }
    public void loadSwitchState() {
        mModel.isVerified().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<Boolean>>(errorHandler) {
            @Override public void onNext(@NonNull ResultBean<Boolean> r) {
                boolean isEnabled = r.getData();
                mRootView.showBindResult(isEnabled);
            }
        });
    }
    @Inject public MinePresenter(TaskContract.TaskModel model, TaskContract.TaskView rootView) {
        super(model, rootView);
    }
    /**
     * Always returns the same four entries in this order, with labels read from string resources
     * on each call.
     */
    public List<MineFunctionBean> getMineFunctions() {
        List<MineFunctionBean> functions = new ArrayList<>();
        functions.add(new MineFunctionBean(MineFunctionType.TASK_CENTER, App.getInstance().getString(R.string.tasks_to_earn_points)));
        functions.add(new MineFunctionBean(MineFunctionType.BANK_CARD, App.getInstance().getString(R.string.certification)));
        functions.add(new MineFunctionBean(MineFunctionType.BALANCE_WITHDRAWAL, App.getInstance().getString(R.string.quick_receipt)));
        functions.add(new MineFunctionBean(MineFunctionType.FLOW_RECORD, App.getInstance().getString(R.string.withdrawal_and_recharge_records)));
        return functions;
    }
    /**
     * In trade mode the list holds 7 to 9 entries: BE_INVITE only when invites are enabled,
     * MALL_PHONE only when mallPhone is non-empty, and ONLINE_SERVICE carrying the current
     * workingTimeTip. Otherwise it holds four fixed entries. Both lists end with SETTING.
     */
    public List<MineMenuBean> getMineMenus(String mallPhone) {
        boolean isShowTrade = TradeSettingsManager.getInstance().isShowTrade();
        List<MineMenuBean> menus = new ArrayList<>();
        if (isShowTrade) {
            if (AppConfig.isInviteEnabled()) {
                menus.add(new MineMenuBean(MineMenuType.BE_INVITE, ""));
            }
            menus.add(new MineMenuBean(MineMenuType.MESSAGE_CENTER, ""));
            menus.add(new MineMenuBean(MineMenuType.NEW_READ, ""));
            menus.add(new MineMenuBean(MineMenuType.ONLINE_SERVICE, workingTimeTip));
            if (!TextUtils.isEmpty(mallPhone)) {
                menus.add(new MineMenuBean(MineMenuType.MALL_PHONE, ""));
            }
            menus.add(new MineMenuBean(MineMenuType.CAN_LADING_BILL, ""));
            menus.add(new MineMenuBean(MineMenuType.LADING_BILL, ""));
            menus.add(new MineMenuBean(MineMenuType.ABOUT_US, ""));
            menus.add(new MineMenuBean(MineMenuType.SETTING, ""));
        } else {
            menus.add(new MineMenuBean(MineMenuType.USER_AGREEMENT, ""));
            menus.add(new MineMenuBean(MineMenuType.DISCLAIMER, ""));
            menus.add(new MineMenuBean(MineMenuType.USER_PRIVACY_POLICY, ""));
            menus.add(new MineMenuBean(MineMenuType.SETTING, ""));
        }
        return menus;
    }
    public void loadMineData() {
        // These four UserManager refreshes are started here, but their results are not observed in
        // this presenter.
        UserManager.getInstance().refreshUserInfo();
        UserManager.getInstance().refreshUserExperience();
        UserManager.getInstance().refreshAccountBalance();
        UserManager.getInstance().refreshCoupons();
        // The online time and mall phone are requested whether or not the user is logged in.
        loadOnlineTime();
        loadMallPhone();
        // Real-name tips are requested based on getUserInfo() as it stands at this moment, checked
        // before and apart from the login test.
        if (!UserManager.getInstance().getUserInfo().isHasRealName()) {
            loadRealNameTips();
        }
        // When logged in, six loads start together and their callbacks can arrive in any order.
        // When logged out, only the logged-out view is shown and none of these requests run.
        if (UserManager.getInstance().isLogin()) {
            loadCertifiedState();
            loadCouponCount();
            loadTaskStatus();
            loadTradeEnabled();
            HoldPositionManager.getInstance().fetchHoldPositions();
            loadSwitchState();
        } else {
            showUnloggedView();
        }
        // The invite state is loaded in both login states whenever invites are enabled, the same
        // flag that controls BE_INVITE in getMineMenus.
        if (AppConfig.isInviteEnabled()) {
            loadInviteState();
        }
    }
    public void loadInviteState() {
        mModel.getInviteState().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<ResultBean<InviteStateBean>>(errorHandler) {
            @Override public void onNext(ResultBean<InviteStateBean> inviteStateBeanResultBean) {
                InviteStateBean state = inviteStateBeanResultBean.getData();
                // A null state is ignored, so the view keeps whatever invite state it showed
                // before.
                if (state != null) {
                    mRootView.showInviteState(state);
                }
            }
        });
    }
}
