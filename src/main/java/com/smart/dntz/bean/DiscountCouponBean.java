package com.smart.dntz.bean;

/**
 * A coupon of the activity coupon list (/activity/coupon/list).
 */
public class DiscountCouponBean {

}
