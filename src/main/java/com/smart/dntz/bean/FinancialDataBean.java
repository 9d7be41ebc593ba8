/*
 * Read-only calendar row: the release title, country, display time, star rating, and the actual,
 * consensus and previous figures.
 */
package com.smart.dntz.bean;

/**
 * A data release of the financial calendar (app/rili/list, type 1).
 */
public class FinancialDataBean {

    private int id;
    private String title;
    private String country;
    /**
     * The field and its getter keep the snake-case name time_show.
     */
    private String time_show;
    /**
     * star is an int rating; no range is enforced here.
     */
    private int star;
    /**
     * actual, consensus and previous are Strings, so blank or non-numeric figures pass through
     * unchanged.
     */
    private String actual;
    private String consensus;
    private String previous;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCountry() {
        return country;
    }

    public String getTime_show() {
        return time_show;
    }

    public int getStar() {
        return star;
    }

    public String getActual() {
        return actual;
    }

    public String getConsensus() {
        return consensus;
    }

    public String getPrevious() {
        return previous;
    }
}
