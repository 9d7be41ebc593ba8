// Replaces com.geetest.onelogin.config.ProtocolShakeStyle (GeeTest OneLogin SDK, not served by any
// registry): how the auth page shakes an unchecked privacy box.
package com.geetest.onelogin.config;

public enum ProtocolShakeStyle {
    SHAKE_HORIZONTAL
}
