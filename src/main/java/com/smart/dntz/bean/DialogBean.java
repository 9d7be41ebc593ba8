package com.smart.dntz.bean;

/**
 * A confirm dialog a web page asks for, with the JS callbacks of its two buttons.
 */
public class DialogBean {

    private String title;
    private String desc;
    private String positiveStr;
    private String negativeStr;
    private String positiveCallback;
    private String negativeCallback;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPositiveStr() {
        return positiveStr;
    }

    public String getNegativeStr() {
        return negativeStr;
    }

    public String getPositiveCallback() {
        return positiveCallback;
    }

    public String getNegativeCallback() {
        return negativeCallback;
    }
}
