/*
 * The message list: getMessageDetails returns one page of MessageDetailInfo for the given string
 * fields, and getUnreadCount returns an Integer for an int type. The view extends the list view
 * with two callbacks reporting whether marking messages as read succeeded or failed.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.PageResultBean;
import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MessageDetailInfo;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

public interface MessageContract {
    interface MessageView<D> extends IListView<D> {

        /**
         * 显示进度
         */
        void onMarkReadSuccess();

        /**
         * 隐藏进度
         */
        void onMarkReadFailed();
    }

    interface MessageModel extends IModel {

        Observable<ResultBean<Integer>> getUnreadCount(int type);

        //消息列表
        Observable<ResultBean<PageResultBean<MessageDetailInfo>>> getMessageDetails(@FieldMap Map<String, String> params);

    }
}
