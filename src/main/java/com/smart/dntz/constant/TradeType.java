package com.smart.dntz.constant;

/**
 * How an order was opened, as the server reports it (JSON enum name): paid from the balance, with a coupon, by following another trader, or from a pending (hung) order.
 */
public enum TradeType {
    BALANCE, COUPON, FOLLOW, HUNG
}
