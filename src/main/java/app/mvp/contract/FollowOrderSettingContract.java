/*
 * The follow-order settings screen: the model reads the current FollowOrderSettingInfo and sends
 * enable or disable requests. Each request takes an int and returns a bare Object payload. The
 * view can show the whole settings object through showFollowSetting. It can also set each boolean
 * switch on its own: notify, auto follow, follow enabled and follow allowed.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FollowOrderSettingInfo;

import io.reactivex.Observable;

public interface FollowOrderSettingContract {
    interface FollowOrderSettingView extends IView {



        void setNotifyEnabled(boolean notifyEnabled);

        void showFollowSetting(FollowOrderSettingInfo followOrderSettingInfo);


        void setAutoFollow(boolean autoFollow);

        void setFollowEnabled(boolean followEnabled);

        void setFollowAllowed(boolean followAllowed);
    }

    interface FollowOrderSettingModel2 extends IModel {
        Observable<ResultBean<Object>> enableFollowOrder(int enable);

        Observable<ResultBean<Object>> disableFollowOrder(int enabled);

        Observable<ResultBean<FollowOrderSettingInfo>> getFollowOrderSetting();

    }
}
