package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MessageCenterInfo;

import io.reactivex.Observable;

import java.util.List;

/**
 * Message types with their unread counts; all of them can be marked read at once.
 */
public interface MessageCenterContract {
    interface MessageCenterView extends IView {
        void showMessageCenter(List<MessageCenterInfo> list);

        void refreshMessages();
    }

    interface MessageCenterModel2 extends IModel {
        Observable<ResultBean<Integer>> clearUnreadMessages();

        Observable<ResultBean<List<MessageCenterInfo>>> getUnreadMessageCenterInfo();
    }
}
