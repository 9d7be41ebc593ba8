package com.smart.dntz.event;

/**
 * Posted when the server switches trading on or off (show_trade), with the new value.
 */
public class ShowTradeChangeEvent {

    private final boolean showTrade;

    public ShowTradeChangeEvent(boolean showTrade) {
        this.showTrade = showTrade;
    }

    public boolean isShowTrade() {
        return showTrade;
    }
}
