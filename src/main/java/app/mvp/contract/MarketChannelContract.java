/*
 * A view that shows market channels is paired with a model whose getMarketChannels takes no
 * arguments. That call returns the full List<MarketChannelBean>, which is the type
 * showMarketChannels accepts.
 */
package app.mvp.contract;

import cn.calmebex.base.net.bean.ResultBean;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.smart.dntz.bean.MarketChannelBean;

import io.reactivex.Observable;

import java.util.List;

public interface MarketChannelContract {
    interface MarketChannelView extends IView {

        void showMarketChannels(List<MarketChannelBean>  marketChannels);

    }

    interface MarketChannelModel extends IModel {
        Observable<ResultBean<List<MarketChannelBean>>> getMarketChannels();

    }
}
