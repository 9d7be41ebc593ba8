/*
 * Mutable holder of four addresses: the warning page, API, quotation and web URLs. It offers a
 * no-argument constructor plus setters, and an all-fields constructor, so it can be filled field
 * by field or built in one call.
 */
package com.smart.dntz.bean;

/**
 * Server addresses from the remote config; warningPage, when set, is a notice page that replaces
 * the app.
 */
public class UrlConfigInfo {

    private String warningPage;
    private String apiUrl;
    private String quotationUrl;
    private String wapUrl;

    /**
     * Leaves every field null until a setter runs.
     */
    public UrlConfigInfo() {
    }

    /**
     * The arguments follow the declared field order. All four are Strings, so swapping two of them
     * still compiles.
     */
    public UrlConfigInfo(String warningPage, String apiUrl, String quotationUrl, String wapUrl) {
        this.warningPage = warningPage;
        this.apiUrl = apiUrl;
        this.quotationUrl = quotationUrl;
        this.wapUrl = wapUrl;
    }

    public String getWarningPage() {
        return warningPage;
    }

    public void setWarningPage(String warningPage) {
        this.warningPage = warningPage;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getQuotationUrl() {
        return quotationUrl;
    }

    public void setQuotationUrl(String quotationUrl) {
        this.quotationUrl = quotationUrl;
    }

    public String getWapUrl() {
        return wapUrl;
    }

    public void setWapUrl(String wapUrl) {
        this.wapUrl = wapUrl;
    }
}
