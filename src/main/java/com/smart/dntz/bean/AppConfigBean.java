package com.smart.dntz.bean;

/**
 * Server switches of the app (app/general/config).
 */
public class AppConfigBean {

    private boolean showTrade;
    private boolean showLive;

    public boolean isShowTrade() {
        return showTrade;
    }

    public boolean isShowLive() {
        return showLive;
    }
}
