package com.smart.dntz.utils;

/**
 * Phone numbers shown or sent where the full number must not appear.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * Hides the middle four digits of an 11-digit mobile number: 13812345678 gives
     * "138****5678". Other lengths and null are returned unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone == null || phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
