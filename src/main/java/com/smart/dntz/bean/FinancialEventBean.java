/*
 * Read-only calendar event: the publication time as text, the country, an int star rating and the
 * event text.
 */
package com.smart.dntz.bean;

/**
 * An event of the financial calendar (app/rili/list, type 2).
 */
public class FinancialEventBean {

    /**
     * public_time and eventcontent keep their unusual field names in their getter names.
     */
    private String public_time;
    private String country;
    private int star;
    private String eventcontent;

    public String getPublic_time() {
        return public_time;
    }

    public String getCountry() {
        return country;
    }

    public int getStar() {
        return star;
    }

    public String getEventcontent() {
        return eventcontent;
    }
}
