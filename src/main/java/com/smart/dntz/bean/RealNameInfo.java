/*
 * Holds a user's real-name record: the verified flag sign, name, ID card number, bank card number
 * and its mobile, bank id and name, registered mobile and alipayAccount. Name, ID card number,
 * bank card number and bank mobile have setters, so a form can fill them in on the same object.
 * The other fields can only be read.
 */
package com.smart.dntz.bean;

/**
 * The real-name data and bank card (/account/realName/info); sign tells whether it is verified.
 */
public class RealNameInfo {

    private boolean sign;
    private String name;
    private String idCardNum;
    private String bankCardNum;
    private String bankMobile;
    /**
     * An Integer rather than an int, so it is null, not zero, when no bank is set.
     */
    private Integer bankId;
    private String bankName;
    private String registerMobile;
    private String alipayAccount;

    public boolean isSign() {
        return sign;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdCardNum() {
        return idCardNum;
    }

    public void setIdCardNum(String idCardNum) {
        this.idCardNum = idCardNum;
    }

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    public String getBankMobile() {
        return bankMobile;
    }

    public void setBankMobile(String bankMobile) {
        this.bankMobile = bankMobile;
    }

    public Integer getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }
}
