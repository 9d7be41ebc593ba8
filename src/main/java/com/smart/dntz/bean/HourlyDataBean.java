package com.smart.dntz.bean;

/**
 * An hourly data item (app/news/detailList); expand is the list's open/closed state.
 */
public class HourlyDataBean {

    private long time;
    private String content;
    private boolean expand;

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
