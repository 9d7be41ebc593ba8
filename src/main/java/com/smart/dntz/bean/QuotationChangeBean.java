package com.smart.dntz.bean;

/**
 * A price move pushed over MQTT (QUOTATION_CHANGE) with the direction to order.
 */
public class QuotationChangeBean {

    private String title;
    private String content;
    private String commodityId;
    private String changeDirect;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getChangeDirect() {
        return changeDirect;
    }
}
