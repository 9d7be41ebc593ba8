package com.smart.dntz.event;

import cn.calmebex.quotation.bean.TradeInfo;

/**
 * A trade tick of the quote stream.
 */
public class TradeEvent {

    private final TradeInfo tradeInfo;

    public TradeEvent(TradeInfo tradeInfo) {
        this.tradeInfo = tradeInfo;
    }

    public TradeInfo getTradeInfo() {
        return tradeInfo;
    }
}
