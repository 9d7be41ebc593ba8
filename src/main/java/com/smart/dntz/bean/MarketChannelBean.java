package com.smart.dntz.bean;

/**
 * A market channel of the quotation tabs (/ht/market/channel).
 */
public class MarketChannelBean {

    private String channelCode;
    private String channelName;

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }
}
