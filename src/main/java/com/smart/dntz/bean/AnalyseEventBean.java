package com.smart.dntz.bean;

import java.util.Map;

/**
 * An analytics event a web page asks the app to record.
 */
public class AnalyseEventBean {

    private String eventId;
    private Map<String, String> map;

    public String getEventId() {
        return eventId;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
