package com.smart.dntz.utils;

import java.util.UUID;

/**
 * Made-up device ids for devices whose IMEI cannot be read.
 */
public final class AppDeviceIds {

    private AppDeviceIds() {
    }

    /**
     * A new random id of 32 hex digits on every call; callers store it to keep it.
     */
    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
