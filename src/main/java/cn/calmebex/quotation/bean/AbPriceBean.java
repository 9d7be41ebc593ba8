package cn.calmebex.quotation.bean;

public abstract class AbPriceBean implements IPriceBean {
}
