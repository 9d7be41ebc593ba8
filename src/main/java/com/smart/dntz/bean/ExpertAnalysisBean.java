/*
 * Read-only summary of one expert view: a numeric id, the commodity it concerns by id and name, a
 * title, a tips line and a long time value.
 */
package com.smart.dntz.bean;

/**
 * An expert view (/app/news/expertViewList).
 */
public class ExpertAnalysisBean {

    private int id;
    private String commodityId;
    private String commodityName;
    private String title;
    private String tips;
    /**
     * time is a raw long; the class applies no unit or time zone to it.
     */
    private long time;

    public int getId() {
        return id;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getTitle() {
        return title;
    }

    public String getTips() {
        return tips;
    }

    public long getTime() {
        return time;
    }
}
