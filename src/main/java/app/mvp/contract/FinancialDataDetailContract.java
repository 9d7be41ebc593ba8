/*
 * A detail screen and its source: getFinancialDataDetail fetches one FinancialDataDetailBean by
 * integer id inside a ResultBean. showFinancialDataDetail takes that same bean, so the payload
 * needs no conversion.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.FinancialDataDetailBean;

import io.reactivex.Observable;

public interface FinancialDataDetailContract {
    interface FinancialDataDetailView extends IView {

        void showFinancialDataDetail(FinancialDataDetailBean financialDataDetail);
    }

    interface FinancialDataDetailModel2 extends IModel {
        Observable<ResultBean<FinancialDataDetailBean>> getFinancialDataDetail(int detailId);
    }
}
