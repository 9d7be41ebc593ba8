package com.smart.dntz.bean;

/**
 * The bank a card number belongs to (/account/realName/bankCard/verify).
 */
public class BankCardVerifyBean {

    private Integer bankId;
    private String bankName;

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }
}
