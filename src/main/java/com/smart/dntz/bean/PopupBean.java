/*
 * Holds whether the new-user gift popup should be displayed, together with its icon and target
 * link, read through getters only.
 */
package com.smart.dntz.bean;

/**
 * The new-user gift popup (/activity/newUserGift/popup).
 */
public class PopupBean {

    private boolean display;
    private String icon;
    private String url;

    public boolean isDisplay() {
        return display;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
