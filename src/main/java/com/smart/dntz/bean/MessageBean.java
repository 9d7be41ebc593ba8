/*
 * Holds just the title of one notice, read through a single getter.
 */
package com.smart.dntz.bean;

/**
 * A notice (notice/list).
 */
public class MessageBean {

    private String title;

    public String getTitle() {
        return title;
    }
}
