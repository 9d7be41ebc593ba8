package com.smart.dntz.manager;

import com.smart.dntz.constant.FinishOrderType;

/**
 * The data of the TRADE_FIN MQTT message: which held position was finished, and how. Carried on to
 * the screens by PositionChangeEvent after the positions are reloaded.
 */
public class TradeFinishInfo {
    private String holdPositionId;
    private FinishOrderType finishOrderType;

    public String getHoldPositionId() {
        return holdPositionId;
    }

    public FinishOrderType getFinishOrderType() {
        return finishOrderType;
    }
}
