package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * A trade pushed by the quotation socket: who ordered what, in which direction (1 rise, 2 fall).
 */
public class TradeInfo {

    public String nickname;
    public int openDirector;
    public int num;
    public BigDecimal prepay;
    public String displayName;
}
