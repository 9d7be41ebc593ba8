package com.smart.dntz.event;

/**
 * Posted when the server shows or hides the trade entries (showTradeVisible), with the new value.
 */
public class ShowTradeVisibleChangeEvent {

    private final boolean showTradeVisible;

    public ShowTradeVisibleChangeEvent(boolean showTradeVisible) {
        this.showTradeVisible = showTradeVisible;
    }

    public boolean isShowTradeVisible() {
        return showTradeVisible;
    }
}
