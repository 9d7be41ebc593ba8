package com.smart.dntz.constant;

/**
 * How a recharge order is to be paid, as the server returns it (JSON enum name): open a web page in the app, open the system browser, show an HTML text, or open a WeChat mini program.
 */
public enum PayResultType {
    REDIRECT_URL, EXT_BROWSER, RICH_TEXT, WECHAT_APPLET
}
