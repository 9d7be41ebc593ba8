package com.smart.dntz.bean;

/**
 * One text block of an economic indicator's detail.
 */
public class DataContentBean {

    private String title;
    private String lineDetail;

    public String getTitle() {
        return title;
    }

    public String getLineDetail() {
        return lineDetail;
    }
}
