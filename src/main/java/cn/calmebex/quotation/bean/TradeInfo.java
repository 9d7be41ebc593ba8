package cn.calmebex.quotation.bean;

public class TradeInfo {
}
