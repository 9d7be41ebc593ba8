package cn.calmebex.quotation.bean;

public class CommodityPriceBean extends AbPriceBean {
}
