package com.smart.dntz.constant;

/**
 * Explanations shown by DescriptionDialog; the name is kept in the dialog's arguments.
 */
public enum DescriptionType {
    HANG_ORDER_STATEMENT
}
