/*
 * Declares the main screen's popups, banners, invite state and unread mark, together with the
 * requests that feed them. Each request returns an Observable of a ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.BannerBean;
import com.smart.dntz.bean.HomeAlertBean;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.PopupBean;
import com.smart.dntz.bean.StartAppBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * Main screen: home alert or popup banners, the new-user gift popup, invite state and the mine-tab
 * unread mark.
 */
public interface MainContract {
    interface MainView extends IView {
        void showHomeAlert(HomeAlertBean homeAlertBean);

        void showPopup(PopupBean popupBean);

        /**
         * Takes the banner list that getAdverts returns.
         */
        void showBannerAdvert(List<BannerBean> list);

        void showInviteState(InviteStateBean inviteStateBean);

        /**
         * Takes no argument, so what counts as unread is decided before it is called.
         */
        void markMineTabUnread();
    }

    interface MainModel2 extends IModel {
        Observable<ResultBean<HomeAlertBean>> getHomeAlert();

        Observable<ResultBean<List<TaskBean>>> getTasks();

        /**
         * positions is passed as one plain string and returns the list type that showBannerAdvert
         * takes.
         */
        Observable<ResultBean<List<BannerBean>>> getAdverts(String positions);

        Observable<ResultBean<StartAppBean>> getStartAppInfo();

        /**
         * Returns a PopupBean, the type that showPopup takes.
         */
        Observable<ResultBean<PopupBean>> getNewUserGiftPopup();

        Observable<ResultBean<InviteStateBean>> getInviteState();
    }
}
