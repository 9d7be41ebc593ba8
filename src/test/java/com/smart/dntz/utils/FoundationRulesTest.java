/*
 * Pins, by example, the rules of the app's shared helpers: validators and a decimal input filter,
 * amount and price formatting, phone masking, date and countdown texts, and values kept through
 * SpUtils. Each test calls the helpers directly with fixed inputs and checks the exact returned
 * strings or numbers. Robolectric supplies Android classes such as SpannableString on the JVM. The
 * only state shared is what SpUtils keeps; the device-id test reads back the key that getDeviceId
 * writes.
 */
package com.smart.dntz.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Calendar;

import cn.calmebex.base.utils.DateUtils;
import cn.calmebex.base.utils.DeviceIdUtils;
import cn.calmebex.base.utils.SpUtils;

/**
 * The rules the shared helpers hold: form validation, amount and price texts, masking, dates, and
 * values kept through SpUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class FoundationRulesTest {

    // ---- validation (real-name form, phone input) ----

    @Test
    public void identityCardNeedsItsCheckDigit() {
        // A lower-case x check digit passes as well; a wrong check digit, a 17-character number
        // and null all return the same message instead of throwing.
        assertNull(ValidatorUtils.checkIdCard("11010519491231002X"));
        assertNull(ValidatorUtils.checkIdCard("11010519491231002x"));
        assertEquals("请输入正确的身份证号", ValidatorUtils.checkIdCard("110105194912310021"));
        assertEquals("请输入正确的身份证号", ValidatorUtils.checkIdCard("11010519491231002"));
        assertEquals("请输入正确的身份证号", ValidatorUtils.checkIdCard(null));
    }

    @Test
    public void bankCardNeedsLuhnAndLength() {
        // Changing only the last digit breaks the Luhn sum; 11 digits are too short, and spaces
        // are not stripped.
        assertNull(ValidatorUtils.checkBankCard("6222020200112233446"));
        assertEquals("请输入正确的银行卡号", ValidatorUtils.checkBankCard("6222020200112233447"));
        assertEquals("请输入正确的银行卡号", ValidatorUtils.checkBankCard("62220202001"));
        assertEquals("请输入正确的银行卡号", ValidatorUtils.checkBankCard("6222 0202 0011 2233 446"));
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingOneThreeToNine() {
        assertNull(ValidatorUtils.checkPhone("13812345678"));
        // The fully qualified PhoneUtils is the base library's; the unqualified one below is this
        // package's own class.
        assertTrue(cn.calmebex.base.utils.PhoneUtils.isMobileNumber("19912345678"));
        // A second digit of 2 and a ten-digit number are both refused.
        assertFalse(cn.calmebex.base.utils.PhoneUtils.isMobileNumber("12812345678"));
        assertFalse(cn.calmebex.base.utils.PhoneUtils.isMobileNumber("1381234567"));
        assertEquals("请输入正确的手机号", ValidatorUtils.checkPhone("23812345678"));
    }

    @Test
    public void maskHidesTheMiddleFourDigits() {
        assertEquals("138****5678", PhoneUtils.maskPhone("13812345678"));
        // Numbers too short to mask come back unchanged.
        assertEquals("12345", PhoneUtils.maskPhone("12345"));
        assertNull(PhoneUtils.maskPhone(null));
    }

    @Test
    public void decimalInputKeepsItsDigitLimits() {
        // A limit of six integer digits and two decimals: null keeps the typed text, and an empty
        // string drops it.
        DecimalInputFilter filter = new DecimalInputFilter(6, 2);
        assertNull(filter.filter("8", 0, 1, new SpannableString("123456.7"), 8, 8));
        // A third decimal is refused, and so is a seventh integer digit in the next case.
        assertEquals("", filter.filter("9", 0, 1, new SpannableString("123456.78"), 9, 9));
        assertEquals("", filter.filter("7", 0, 1, new SpannableString("123456"), 6, 6));
        // An empty source over dstart 8 and dend 9 is a deletion, which always passes.
        assertNull(filter.filter("", 0, 0, new SpannableString("123456.78"), 8, 9));
        // With zero decimals even the point is refused.
        assertEquals("", new DecimalInputFilter(6, 0).filter(".", 0, 1, new SpannableString("12"), 2, 2));
    }

    // ---- amounts and prices ----

    @Test
    public void amountsKeepAtMostTwoDecimalsWithoutTrailingZeros() {
        assertEquals("12.5", AmountFormatter.format(new BigDecimal("12.50")));
        assertEquals("306", AmountFormatter.format(new BigDecimal("306.00")));
        // 0.129 gives 0.12, so extra decimals are cut, not rounded.
        assertEquals("0.12", AmountFormatter.format(new BigDecimal("0.129")));
        assertEquals("0", AmountFormatter.format((BigDecimal) null));
        // The int overload formats the same way.
        assertEquals("5000", AmountFormatter.format(5000));
    }

    @Test
    public void profitFollowsTheDirection() {
        BigDecimal open = new BigDecimal("100");
        BigDecimal latest = new BigDecimal("103");
        // Direction 1 gives latest minus open, 103 - 100 = 3; direction 2 gives open minus latest,
        // -3.
        assertEquals(new BigDecimal("3"), PriceUtils.getPriceDiff(1, open, latest));
        assertEquals(new BigDecimal("-3"), PriceUtils.getPriceDiff(2, open, latest));
        BigDecimal profit = PriceUtils.getProfitLoss(new BigDecimal("3"), 2, new BigDecimal("0.5"));
        // BigDecimal.equals compares scale, so the result must carry exactly two decimals.
        assertEquals(new BigDecimal("3.00"), profit);
        // Positive values get a plus sign, zero none; a null first argument is accepted.
        assertEquals("+3.00", PriceUtils.formatProfitLoss(null, profit));
        assertEquals("-1.50", PriceUtils.formatProfitLoss(null, new BigDecimal("-1.5")));
        assertEquals("0.00", PriceUtils.formatProfitLoss(null, BigDecimal.ZERO));
        // The rate is shown times 100: 0.05 becomes +5.00%.
        assertEquals("+5.00%", PriceUtils.formatChangeRate(new BigDecimal("0.05")));
    }

    @Test
    public void stopPricesShowAsWholeTicks() {
        BigDecimal unit = new BigDecimal("0.5");
        // Ticks are the price gap over the unit: 1.5 / 0.5 = 3, and 1.7 / 0.5 = 3.4 also shows 3,
        // so either direction counts and the fraction is dropped.
        assertEquals("3", PriceUtils.formatStopPrice(null, new BigDecimal("101.5"), new BigDecimal("100"), unit));
        assertEquals("3", PriceUtils.formatStopPrice(null, new BigDecimal("98.3"), new BigDecimal("100"), unit));
        assertEquals("0", PriceUtils.formatStopPrice(null, null, new BigDecimal("100"), unit));
        assertEquals("3", PriceUtils.formatPrice(null, new BigDecimal("1.5"), unit));
        // Direction 1 maps to level 0 and direction 2 to level 1.
        assertEquals(0, PriceUtils.getSideLevel(1));
        assertEquals(1, PriceUtils.getSideLevel(2));
    }

    // ---- dates and countdowns ----

    @Test
    public void countdownsShowHoursMinutesSeconds() {
        // 3,725,000 ms is 3725 s, which is 1 h 2 min 5 s; negative durations clamp to zero.
        assertEquals("01:02:05", DateUtils.formatDuration(3_725_000L));
        assertEquals("00:00:00", DateUtils.formatDuration(-5L));
        assertEquals("2天01:02:05", DateUtils.formatCountdown(2 * 86_400_000L + 3_725_000L));
        // Only single-digit values get a leading zero.
        assertEquals("0", DateUtils.getZeroPrefix(5));
        assertEquals("", DateUtils.getZeroPrefix(12));
        assertEquals("2天3小时", DateUtils.formatElapsedTime(0, 2 * 86_400_000L + 3 * 3_600_000L));
    }

    @Test
    public void sameDayComparesCalendarDays() {
        Calendar c = Calendar.getInstance();
        // 00:05 and 23:55 fall on one day, while 23:55 and 00:01 of the next day are six minutes
        // apart yet on different days.
        c.set(2024, Calendar.MARCH, 1, 0, 5);
        long morning = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 1, 23, 55);
        long night = c.getTimeInMillis();
        c.set(2024, Calendar.MARCH, 2, 0, 1);
        assertTrue(DateUtils.isSameDay(morning, night));
        assertFalse(DateUtils.isSameDay(night, c.getTimeInMillis()));
    }

    // ---- values kept through SpUtils ----

    @Test
    public void spUtilsKeepsEachTypeAndNullRemoves() {
        SpUtils.putString("k_s", "v");
        SpUtils.putBoolean("k_b", true);
        SpUtils.putInt("k_i", 7);
        SpUtils.putLong("k_l", 1700000000000L);
        assertEquals("v", SpUtils.getString("k_s", "d"));
        assertTrue(SpUtils.getBoolean("k_b", false));
        assertEquals(7, SpUtils.getInt("k_i", 0));
        assertEquals(1700000000000L, SpUtils.getLong("k_l", 0));
        // Storing null removes the key, so the default comes back and the one-argument getter
        // returns null.
        SpUtils.putString("k_s", null);
        assertEquals("d", SpUtils.getString("k_s", "d"));
        assertNull(SpUtils.getString("k_s"));
    }

    @Test
    public void deviceIdIsMadeOnceAndKept() {
        String id = DeviceIdUtils.getDeviceId();
        // The id has 32 characters, stays the same on later calls, and is kept under device_id; a
        // freshly generated id differs from it.
        assertEquals(32, id.length());
        assertEquals(id, DeviceIdUtils.getDeviceId());
        assertEquals(id, SpUtils.getString("device_id", ""));
        assertNotEquals(id, AppDeviceIds.generateId());
    }
}
