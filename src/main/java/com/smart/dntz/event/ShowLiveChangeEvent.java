package com.smart.dntz.event;

/**
 * Posted when the live-room entry is switched on or off, with the new value.
 */
public class ShowLiveChangeEvent {

    private final boolean showLive;

    public ShowLiveChangeEvent(boolean showLive) {
        this.showLive = showLive;
    }

    public boolean isShowLive() {
        return showLive;
    }
}
