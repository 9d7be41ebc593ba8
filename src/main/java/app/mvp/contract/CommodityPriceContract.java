/*
 * A generic list view is paired with a model whose one call, getCommodityPrices, takes no
 * arguments. It emits a single ResultBean holding the whole List<CommodityPriceBean>, with no page
 * wrapper.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;
import cn.calmebex.quotation.bean.CommodityPriceBean;

import com.jess.arms.mvp.IListView;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CommodityPriceContract  {

    interface CommodityPriceView<D> extends IListView<D> {

    }

    interface CommodityPriceModel extends IModel {

        Observable<ResultBean<List<CommodityPriceBean>>> getCommodityPrices();

    }
}
