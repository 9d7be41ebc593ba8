package com.smart.dntz.constant;

/**
 * What an SMS verification code is requested for. The constant's name is the value sent to the server.
 */
public enum CheckCodeType {
    LOGIN, REGISTER, RESET_PASSWORD, WITHDRAW
}
