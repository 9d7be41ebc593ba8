package cn.calmebex.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown texts. Times are epoch milliseconds in the device's time zone.
 */
public final class DateUtils {

    private static final long SECOND = 1000L;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtils() {
    }

    /**
     * 1700000000000 gives "2023-11-15 06:13:20" in UTC+8.
     */
    public static String formatDateTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * A countdown as hours:minutes:seconds; 3,725,000 ms gives "01:02:05". Negative values show
     * "00:00:00".
     */
    public static String formatDuration(long millis) {
        long ms = Math.max(0, millis);
        return String.format(Locale.US, "%02d:%02d:%02d", ms / HOUR, ms % HOUR / MINUTE, ms % MINUTE / SECOND);
    }

    /**
     * A countdown that may last days; 2 days and 3,725,000 ms gives "2天01:02:05", and under a day
     * it is the same as formatDuration.
     */
    public static String formatCountdown(long millis) {
        long ms = Math.max(0, millis);
        long days = ms / DAY;
        String time = formatDuration(ms % DAY);
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * How long lay between start and end, in its two largest units: "2天3小时", "5小时12分",
     * "3分20秒". The order of the arguments does not matter.
     */
    public static String formatElapsedTime(long end, long start) {
        long ms = Math.abs(end - start);
        long days = ms / DAY;
        long hours = ms % DAY / HOUR;
        long minutes = ms % HOUR / MINUTE;
        long seconds = ms % MINUTE / SECOND;
        if (days > 0) {
            return days + "天" + hours + "小时";
        }
        if (hours > 0) {
            return hours + "小时" + minutes + "分";
        }
        return minutes + "分" + seconds + "秒";
    }

    /**
     * "0" for a one-digit number, else "", so that prefix + number always has two digits: 5 gives
     * "0" (shown "05"), 12 gives "".
     */
    public static String getZeroPrefix(long number) {
        return number >= 0 && number < 10 ? "0" : "";
    }

    public static boolean isSameDay(long millis1, long millis2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(millis1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(millis2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }
}
