/*
 * Holds the signed-in user's session: a token whose presence alone marks login, plus a cached
 * profile, experience info, balance and coupons. The token, profile and experience info are
 * persisted in SpUtils and restored by the constructor, while balance and coupons live only in
 * memory. Each refresh method returns early when logged out, otherwise fetches from AppApiService
 * off the main thread, stores the result on the main thread and, except for the balance, posts its
 * own EventBus event. login and logout reset these caches and post LoginStatusChangeEvent.
 */
package com.smart.dntz.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.base.net.bean.UserBean;
import cn.calmebex.base.utils.SpUtils;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.orhanobut.logger.Logger;
import com.smart.dntz.App;
import com.smart.dntz.R;
import com.smart.dntz.bean.AccountBalanceBean;
import com.smart.dntz.bean.CouponBean;
import com.smart.dntz.bean.UserExperienceBean;
import com.smart.dntz.net.NetConstants;

import app.service.AppApiService;

import com.smart.dntz.event.AccountBalanceEvent;
import com.smart.dntz.event.ProfitInfoUpdateEvent;
import com.smart.dntz.event.UserExperienceInfoUpdateEvent;

import com.smart.dntz.event.LoginStatusChangeEvent;
import com.smart.dntz.event.UserInfoUpdateEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

public class UserManager {

    private static volatile UserManager instance;

    private IRepositoryManager repositoryManager;
    private RxErrorHandler errorHandler;

    /**
     * isLogin checks only that this is non-null; login never stores an empty value.
     */
    private String token;
    private UserBean userInfo;

    /**
     * 账户余额
     */
    private AccountBalanceBean accountBalance;
    /**
     * 优惠券
     */
    private List<CouponBean> coupons;

    /**
     * 体验金信息
     */
    private UserExperienceBean userExperience;

    private UserManager() {
        token = SpUtils.getString("user_token", null);
        // Only the profile and experience info are restored; balance and coupons stay null until
        // refreshed.
        if (isLogin()) {
            Gson gson = new Gson();
            userInfo = gson.fromJson(SpUtils.getString("user_info", null), UserBean.class);
            userExperience = gson.fromJson(SpUtils.getString("user_experience_info", null), UserExperienceBean.class);
        }

        AppComponent appComponent = ArmsUtils.obtainAppComponentFromContext(App.getContext());
        repositoryManager = appComponent.repositoryManager();
        errorHandler = appComponent.rxErrorHandler();
    }

    public static UserManager getInstance() {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager();
                }
            }
        }
        return instance;
    }

    private void logoutRequest() {
        // getToken is evaluated while the call is built, so logout can clear the token right after
        // this and the request still carries the old value.
        repositoryManager.obtainRetrofitService(AppApiService.class).logout(NetConstants.getDeviceInfoJson(), getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<Object> data) {
                        Logger.d(App.getContext().getString(R.string.logout_success));
                    }
                });
    }

    /**
     * @param token 用户token
     */
    private void saveToken(String token) {
        this.token = token;
        SpUtils.putString("user_token", token);
    }

    public AccountBalanceBean getAccountBalance() {
        return accountBalance;
    }

    /**
     * Returns only ENABLE coupons whose commodity id equals the argument. An empty id or no cached
     * coupons gives an empty list, never null.
     */
    public List<CouponBean> getCouponsByCommodity(String commodityId) {
        List<CouponBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(commodityId)) {
            return list;
        }

        if (coupons == null || coupons.isEmpty()) {
            return list;
        }

        for (CouponBean coupon : coupons) {
            if (coupon.getCouponStatus() != CouponBean.CouponStatusEnum.ENABLE) {
                continue;
            }
            if (commodityId.equals(coupon.getCommodityId())) {
                list.add(coupon);
            }
        }
        return list;
    }

    public String getToken() {
        return getAuthorization(true);
    }

    public String getAuthorization(boolean hasBearer) {
        // With token abc, this gives "Bearer abc" for true and "abc" for false. When logged out it
        // gives an empty string either way.
        return isLogin() ? ((hasBearer ? "Bearer " : "") + token) : "";
    }

    public UserBean getUserInfo() {
        // Never returns null. When nothing is loaded it creates an empty UserBean, which is cached
        // but not persisted.
        if (userInfo == null) {
            userInfo = new UserBean();
        }
        return userInfo;
    }

    public List<CouponBean> getCoupons() {
        // May be null before refreshCoupons succeeds and after logout.
        return coupons;
    }

    public UserExperienceBean getUserExperience() {
        return userExperience;
    }

    public boolean isLogin() {
        return token != null;
    }

    // 刷新账户余额
    public void refreshAccountBalance() {

        if (!isLogin()) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getAccountBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<AccountBalanceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<AccountBalanceBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        setAccountBalance(data.getData());
                    }
                });

    }

    // 刷新优惠券信息
    public void refreshCoupons() {

        if (!isLogin()) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Only the first page of up to 100 coupons is requested, so anything beyond that is not
        // cached.
        params.put("pageSize", "100");
        params.put("pageNo", "1");

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getCoupons(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<PageResultBean<CouponBean>>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<PageResultBean<CouponBean>> data) {
                        if (data == null || data.getData() == null || data.getData().getList() == null) {
                            return;
                        }

                        setCoupons(data.getData().getList());
                        // Listeners are told after the coupons are replaced, so reads inside the
                        // handler see the new list.
                        EventBus.getDefault().post(new ProfitInfoUpdateEvent());
                    }
                });

    }

    // 刷新体验金信息
    public void refreshUserExperience() {

        if (!isLogin()) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getUserExperience()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserExperienceBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<UserExperienceBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        setUserExperience(data.getData());
                        EventBus.getDefault().post(new UserExperienceInfoUpdateEvent());
                    }
                });

    }

    // 刷新用户信息
    public void refreshUserInfo() {

        if (!isLogin()) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<UserBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull ResultBean<UserBean> data) {
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        setUserInfo(data.getData());
                        EventBus.getDefault().post(new UserInfoUpdateEvent());
                    }
                });

    }

    /**
     * 登录
     *
     * @param token 用户token
     */
    public void login(String token) {
        // A null or empty token is ignored and the current session is kept.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        saveToken(token);
        // Clearing before refreshing stops the previous user's profile, experience info and
        // coupons from showing until new data arrives. The four requests run independently, and
        // LoginStatusChangeEvent is posted before any of them completes.
        setUserInfo(null);
        setUserExperience(null);
        setCoupons(null);

        refreshUserInfo();
        refreshAccountBalance();
        refreshUserExperience();
        refreshCoupons();

        EventBus.getDefault().post(new LoginStatusChangeEvent(true));
    }

    /**
     * 登出
     */
    public void logout() {

        // Caches are cleared even when already logged out, but the request and event happen only
        // if there was a session.
        boolean isSendStatusChange = false;
        if (isLogin()) {
            isSendStatusChange = true;
            logoutRequest();
        }

        saveToken(null);
        setUserInfo(null);
        setUserExperience(null);
        setCoupons(null);
        // Assigned directly rather than through setAccountBalance, so logout posts no
        // AccountBalanceEvent.
        accountBalance = null;

        // Passes null to HoldPositionManager's replaceHoldPositions as part of the logout reset.
        HoldPositionManager.getInstance().replaceHoldPositions(null);

        if (isSendStatusChange) {
            EventBus.getDefault().post(new LoginStatusChangeEvent(false));
        }
    }

    public void setAccountBalance(AccountBalanceBean accountBalance) {
        // Every call posts AccountBalanceEvent, including the one from refreshAccountBalance.
        this.accountBalance = accountBalance;
        EventBus.getDefault().post(new AccountBalanceEvent());
    }

    public void setUserInfo(UserBean userInfo) {
        this.userInfo = userInfo;
        // Passing null writes null under user_info, so the constructor restores no profile from
        // it.
        SpUtils.putString("user_info", userInfo == null ? null : new Gson().toJson(userInfo));
    }

    public void setCoupons(List<CouponBean> coupons) {
        // Memory only: no event is posted here and nothing is persisted; refreshCoupons posts its
        // own event.
        this.coupons = coupons;
    }

    public void setUserExperience(UserExperienceBean userExperience) {
        this.userExperience = userExperience;
        SpUtils.putString("user_experience_info", userExperience == null ? null : new Gson().toJson(userExperience));
    }

    /**
     * 上报友盟token，只有登录状态才会上报
     *
     * @param token token
     */
    public void updateThirdPartyToken(String token) {
        if (!isLogin()) {
            return;
        }

        repositoryManager.obtainRetrofitService(AppApiService.class)
                .updatePushToken(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResultBean<Object>>(errorHandler) {
                    @Override
                    public void onNext(ResultBean<Object> data) {
                        // Success is logged only when the response carries non-null data.
                        if (data == null || data.getData() == null) {
                            return;
                        }

                        Logger.d("友盟Token更新成功");
                    }
                });
    }

}
