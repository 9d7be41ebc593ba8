package cn.calmebex.quotation.bean;

public interface IPriceBean {
}
