package com.smart.dntz.bean;

public class TradeCompensatePointBean {
}
