/*
 * Holds one home menu entry, its display name, icon and target link, exposed through getters only.
 */
package com.smart.dntz.bean;

/**
 * A home menu entry (app/general/menu).
 */
public class HomeMenuBean {

    private String name;
    private String icon;
    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }
}
