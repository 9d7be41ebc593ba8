package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.MasterBean;

import io.reactivex.Observable;

/**
 * A master's profile, with the master's open trades as the list.
 */
public interface MasterInfoContract {
    interface MasterInfoView<D> extends IListView<D> {
        void showMasterInfo(MasterBean master);
    }

    interface MasterInfoModel2 extends IModel {
        Observable<ResultBean<MasterBean>> getMasterInfo(String masterId);
    }
}
