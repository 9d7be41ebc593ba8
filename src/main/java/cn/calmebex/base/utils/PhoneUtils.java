package cn.calmebex.base.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks on phone numbers typed by the user.
 */
public final class PhoneUtils {

    /**
     * Mainland China mobile numbers: 11 digits, "1" then 3-9, e.g. 13812345678.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private PhoneUtils() {
    }

    public static boolean isMobileNumber(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
