package com.smart.dntz.constant;

/**
 * The action waiting on a market-open check; it is handed back to the caller with the result.
 */
public enum MarketStatusOption {
    CREATE_ORDER, FOLLOW_ORDER, SET_PROFIT_LOSS_ORDER, CLOSE_ORDER, CANCEL_OVER_NIGHT_ORDER
}
