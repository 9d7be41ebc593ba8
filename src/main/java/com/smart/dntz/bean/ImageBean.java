package com.smart.dntz.bean;

/**
 * An image a web page asks to show.
 */
public class ImageBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
