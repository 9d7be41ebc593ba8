package com.smart.dntz.bean;

/**
 * A quantity choice of the order dialog and its label.
 */
public class OrderNumBean {

    private int num;
    private String text;

    public OrderNumBean(int num, String text) {
        this.num = num;
        this.text = text;
    }

    public int getNum() {
        return num;
    }

    public String getText() {
        return text;
    }
}
