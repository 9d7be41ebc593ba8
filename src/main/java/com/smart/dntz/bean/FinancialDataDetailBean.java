/*
 * Read-only detail of one calendar release: title, publication time, and text for institutions,
 * frequency, method, impact, paraphrase and focus. All eight fields are plain Strings with getters
 * only. publictime stays text, so any date parsing or formatting happens outside this class.
 */
package com.smart.dntz.bean;

/**
 * A calendar data release's detail (app/rili/info).
 */
public class FinancialDataDetailBean {

    private String title;
    private String publictime;
    private String institutions;
    private String frequency;
    private String method;
    private String impact;
    private String paraphrase;
    private String focus;

    public String getTitle() {
        return title;
    }

    public String getPublictime() {
        return publictime;
    }

    public String getInstitutions() {
        return institutions;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getMethod() {
        return method;
    }

    public String getImpact() {
        return impact;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public String getFocus() {
        return focus;
    }
}
