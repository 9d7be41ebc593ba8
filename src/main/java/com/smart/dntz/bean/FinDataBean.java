/*
 * Read-only grid entry: a numeric id plus title, description, figure, and current and next dates.
 * All are kept as Strings exactly as received, so no number or date parsing happens here.
 */
package com.smart.dntz.bean;

/**
 * An economic indicator of the data grid (app/news/finDataList).
 */
public class FinDataBean {

    private int id;
    private String title;
    private String desc;
    private String num;
    private String nowDate;
    private String nextDate;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getNum() {
        return num;
    }

    public String getNowDate() {
        return nowDate;
    }

    public String getNextDate() {
        return nextDate;
    }
}
