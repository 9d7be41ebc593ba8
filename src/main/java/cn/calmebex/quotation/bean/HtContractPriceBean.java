package cn.calmebex.quotation.bean;

/**
 * A quote of an HT market contract (/ht/market/quotation(/list)).
 */
public class HtContractPriceBean extends AbPriceBean {
}
