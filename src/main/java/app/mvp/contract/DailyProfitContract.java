/*
 * A list view is paired with a model that fetches one DailyProfitResult, and showDailyProfit takes
 * that same type, so the payload can be handed over unchanged.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;
import com.smart.dntz.bean.DailyProfitResult;

import io.reactivex.Observable;

public interface DailyProfitContract {
    interface DailyProfitView<D> extends IListView<D> {
        void showDailyProfit(DailyProfitResult result);
    }

    interface DailyProfitModel2 extends IModel {
        Observable<ResultBean<DailyProfitResult>> getDailyProfit();
    }
}
