package cn.calmebex.quotation.bean;

import java.math.BigDecimal;

/**
 * A quote pushed by the quotation socket or listed by market/quotation. The chart header also
 * builds one from a latest price (la) and a previous close (pc) to show their change.
 */
public class PriceBean extends AbPriceBean {

    public void setLa(BigDecimal la) {
        this.latestPrice = la;
    }

    public void setPc(BigDecimal pc) {
        this.preClosePrice = pc;
    }
}
