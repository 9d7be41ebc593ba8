/*
 * Pairs a Mine-tab function type with its description and a label flag. The type is fixed by the
 * constructor and has no setter, while describe and label can be changed later.
 */
package com.smart.dntz.bean;

import com.smart.dntz.constant.MineFunctionType;

/**
 * A function entry of the Mine tab with its description and label flag.
 */
public class MineFunctionBean {

    private MineFunctionType mineFunctionType;
    private String describe;
    private boolean label;

    /**
     * label is not a parameter, so it starts false until setLabel is called.
     */
    public MineFunctionBean(MineFunctionType mineFunctionType, String describe) {
        this.mineFunctionType = mineFunctionType;
        this.describe = describe;
    }

    public MineFunctionType getMineFunctionType() {
        return mineFunctionType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isLabel() {
        return label;
    }

    public void setLabel(boolean label) {
        this.label = label;
    }
}
