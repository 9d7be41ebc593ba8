/*
 * The task center: the model reports sign-in state as a Boolean for today plus an Integer day
 * count. It also reports bind and real-name status as Booleans, the task list, and the invite
 * state. Three string maps cover task config, invite rules and share info. The view gets each
 * outcome through its own callback: booleans for sign, verify, bind and share results, an int task
 * count, share text as a String, and the InviteStateBean unchanged. Every model call takes at most
 * one string argument and wraps its payload in ResultBean.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.InviteStateBean;
import com.smart.dntz.bean.TaskBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface TaskContract {
    interface TaskView extends IView {
        /**
         * 显示进度
         */
        void showLoading4();

        void showError(String msg);

        void showSignResult(boolean isSuccess);
        void showTaskCount(int count);

        void showVerifyResult(boolean isSuccess);
        void showBindResult(boolean isSuccess);
        void showShareResult(boolean isSuccess);

        void showShareInfo(String share);

        /**
         * 邀请状态
         */
        void showInviteState(InviteStateBean inviteState);
    }

    interface TaskModel extends IModel {
        /**
         * 签到天数
         */
        Observable<ResultBean<Integer>> getSignCount();

        /**
         * 绑定状态
         */
        Observable<ResultBean<Boolean>> getBindStatus();

        /**
         * 获取任务配置
         */
        Observable<ResultBean<Map<String, String>>> getTaskConfig(String type);

        /**
         * 获取任务列表
         */
        Observable<ResultBean<List<TaskBean>>> getTasks();

        /**
         * 获取邀请规则
         */
        Observable<ResultBean<Map<String, String>>> getInviteRules(String code);

        /**
         * 获取分享的信息
         */
        Observable<ResultBean<Map<String, String>>> getShareInfo(String  type);

        /**
         * 获取今日是否已签到
         */
        Observable<ResultBean<Boolean>> isSigned();

        /**
         *判断是否已实名认证 true 已认证; false 未认证
         */
        Observable<ResultBean<Boolean>> isVerified();

        /**
         * 我的邀请好友
         */
        Observable<ResultBean<InviteStateBean>> getInviteState();
    }
}
