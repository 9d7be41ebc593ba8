package cn.calmebex.quotation.bean;

public class PriceBean extends AbPriceBean {
}
