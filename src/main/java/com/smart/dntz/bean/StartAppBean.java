package com.smart.dntz.bean;

/**
 * The start-up data (/app/general/startApp); extra goes into the GeneralParam header.
 */
public class StartAppBean {

    private String extra;

    public String getExtra() {
        return extra;
    }
}
