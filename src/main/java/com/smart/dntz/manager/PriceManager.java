package com.smart.dntz.manager;

import cn.calmebex.quotation.bean.IPriceBean;
import cn.calmebex.quotation.bean.PriceBean;

import com.smart.dntz.event.PriceChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The latest price of each contract, by contract code: filled by PriceTask (market/quotation) and
 * kept current by every live quote posted as PriceChangeEvent.
 */
public class PriceManager {
    private static volatile PriceManager sInstance;

    private final Map<String, IPriceBean> prices = new HashMap<>();

    private PriceManager() {
        EventBus.getDefault().register(this);
    }

    public static PriceManager getInstance() {
        if (sInstance == null) {
            synchronized (PriceManager.class) {
                if (sInstance == null) {
                    sInstance = new PriceManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void updatePrices(List<PriceBean> priceList) {
        for (PriceBean price : priceList) {
            prices.put(price.getContractCode(), price);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public synchronized void onPriceChange(PriceChangeEvent event) {
        IPriceBean price = event.getPriceBean();
        if (price != null) {
            prices.put(price.getContractCode(), price);
        }
    }

    /**
     * @return the latest price of the contract, or null before any arrived
     */
    public synchronized IPriceBean getPrice(String contractCode) {
        return prices.get(contractCode);
    }

    public IPriceBean getPriceBean(String contractCode) {
        return getPrice(contractCode);
    }
}
