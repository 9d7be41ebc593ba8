package com.smart.dntz.event;

import com.smart.dntz.manager.TradeFinishInfo;

/**
 * Posted when the held positions were replaced; carries the finished trade that caused it, or
 * null for a plain reload.
 */
public class PositionChangeEvent {

    private final TradeFinishInfo info;

    public PositionChangeEvent() {
        this(null);
    }

    public PositionChangeEvent(TradeFinishInfo info) {
        this.info = info;
    }

    public TradeFinishInfo getInfo() {
        return info;
    }
}
