package com.smart.dntz.bean;

public class WithdrawChannelBean {
}
