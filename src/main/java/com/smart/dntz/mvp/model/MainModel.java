/*
 * Provides the data the main screen asks for: the home alert, the task list, adverts, start-up
 * info, the new-user gift popup and the invite state. Each method makes one AppApiService call
 * through the injected repository manager and returns the Observable without threading or error
 * handling. Several calls match ones in LoginModel, HomeModel and MineModel, so those screens
 * receive the same beans.
 */
package com.smart.dntz.mvp.model;

import cn.calmebex.base.net.bean.ResultBean;

import app.mvp.contract.MainContract;

import app.service.AppApiService;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 主页
 *
 */
public class MainModel extends BaseModel implements MainContract.MainModel2 {
    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<ResultBean<HomeAlertBean>> getHomeAlert() {
        // Takes no arguments and returns a single HomeAlertBean rather than a list.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getHomeAlert();
    }

    /**
     * getTasks maps to getTaskCenterList, the same call MineModel.getTasks makes, so both screens share
     * one task list shape.
     */
    @Override
    public Observable<ResultBean<List<TaskBean>>> getTasks() {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getTaskCenterList();
    }

    @Override
    public Observable<ResultBean<List<BannerBean>>> getAdverts(String positions) {
        // positions is forwarded unchanged to the same getAdverts endpoint that HomeModel uses.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getAdverts(positions);
    }

    @Override
    public Observable<ResultBean<StartAppBean>> getStartAppInfo() {
        // Same call as LoginModel.getStartAppInfo.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getStartAppInfo();
    }

    @Override
    public Observable<ResultBean<PopupBean>> getNewUserGiftPopup() {
        // Backed by getAirEdgeIsPop and returns a PopupBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getAirEdgeIsPop();
    }

    @Override
    public Observable<ResultBean<InviteStateBean>> getInviteState() {
        // Same endpoint as MineModel.getInviteState, so both screens read one InviteStateBean.
        return mRepositoryManager.obtainRetrofitService(AppApiService.class).getInviteState();
    }
}
