package com.smart.dntz.constant;

/**
 * Chart periods: the time-share line and the K-line periods. Each has its tab title, the date
 * pattern of its points, and its length in milliseconds (a point covers one period). The
 * constant's name is the period sent to the server.
 */
public enum LineType {
    T_LINE("分时", "HH:mm", 60_000L),
    MIN1("1分", "HH:mm", 60_000L),
    MIN5("5分", "HH:mm", 5 * 60_000L),
    MIN15("15分", "HH:mm", 15 * 60_000L),
    MIN30("30分", "HH:mm", 30 * 60_000L),
    MIN60("60分", "MM-dd HH:mm", 60 * 60_000L),
    HOUR1("1小时", "MM-dd HH:mm", 60 * 60_000L),
    HOUR4("4小时", "MM-dd HH:mm", 4 * 60 * 60_000L),
    DAY1("日K", "yyyy-MM-dd", 24 * 60 * 60_000L);

    private final String tag;
    private final String dateFormat;
    private final long time;

    LineType(String tag, String dateFormat, long time) {
        this.tag = tag;
        this.dateFormat = dateFormat;
        this.time = time;
    }

    /**
     * The tab title.
     */
    public String getTag() {
        return tag;
    }

    /**
     * Pattern for android.text.format.DateFormat.format of a point's time.
     */
    public String getDateFormat() {
        return dateFormat;
    }

    /**
     * The period's length in milliseconds.
     */
    public long getTime() {
        return time;
    }
}
