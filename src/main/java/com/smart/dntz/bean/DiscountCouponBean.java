package com.smart.dntz.bean;

/**
 * A coupon of the activity coupon list (/activity/coupon/list); DiscountCouponListAdapter shows it as a coupon.
 */
public class DiscountCouponBean extends CouponBean {

}
