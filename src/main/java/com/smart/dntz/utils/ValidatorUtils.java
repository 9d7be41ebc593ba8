package com.smart.dntz.utils;

import cn.calmebex.base.utils.PhoneUtils;

/**
 * Checks of the real-name form. Each returns null for a valid value, else the message to show.
 */
public final class ValidatorUtils {

    /**
     * Weights of the first 17 digits of an 18-digit identity card number (GB 11643).
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Check character for the weighted sum mod 11.
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private ValidatorUtils() {
    }

    /**
     * Mainland identity card: 18 characters, 17 digits then the check digit (0-9 or X) that the
     * weighted sum of the first 17 requires.
     */
    public static String checkIdCard(String idCard) {
        String id = idCard == null ? "" : idCard.trim().toUpperCase();
        if (!id.matches("\\d{17}[\\dX]")) {
            return "请输入正确的身份证号";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] == id.charAt(17) ? null : "请输入正确的身份证号";
    }

    public static String checkPhone(String phone) {
        return PhoneUtils.isMobileNumber(phone) ? null : "请输入正确的手机号";
    }

    /**
     * Bank card number: 15 to 19 digits whose last digit is the Luhn check digit.
     */
    public static String checkBankCard(String cardNo) {
        String no = cardNo == null ? "" : cardNo.trim();
        if (!no.matches("\\d{15,19}")) {
            return "请输入正确的银行卡号";
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = no.length() - 1; i >= 0; i--) {
            int d = no.charAt(i) - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0 ? null : "请输入正确的银行卡号";
    }
}
