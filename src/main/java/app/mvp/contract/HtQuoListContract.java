/*
 * Declares a view that shows contract prices and a model that loads those prices for one channel
 * id.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.HtContractPriceBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract prices of one quotation channel.
 */
public interface HtQuoListContract {
    interface HtQuoListView extends IView {
        void showContractPrices(List<HtContractPriceBean> data);
    }

    interface HtQuoListModel2 extends IModel {
        /**
         * typeId selects the channel, and the list element type matches showContractPrices, so the
         * list can be handed straight to it.
         */
        Observable<ResultBean<List<HtContractPriceBean>>> getHtQuotationList(String typeId);
    }
}
