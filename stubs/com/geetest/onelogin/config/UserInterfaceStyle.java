// Replaces com.geetest.onelogin.config.UserInterfaceStyle (GeeTest OneLogin SDK, not served by any
// registry): light/dark style of the auth page's bars.
package com.geetest.onelogin.config;

public enum UserInterfaceStyle {
    UNSPECIFIED
}
