package com.smart.dntz.constant;

/**
 * How a position was finished, as the server reports it (JSON enum name).
 */
public enum FinishOrderType {
    CANCEL
}
