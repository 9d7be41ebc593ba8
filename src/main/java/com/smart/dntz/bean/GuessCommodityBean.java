package com.smart.dntz.bean;

/**
 * A commodity of the rise/fall guess (userPointGuess/guess/quotation).
 */
public class GuessCommodityBean {

    private long id;

    public long getId() {
        return id;
    }
}
