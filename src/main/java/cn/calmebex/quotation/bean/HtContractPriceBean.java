package cn.calmebex.quotation.bean;

public class HtContractPriceBean extends AbPriceBean {
}
