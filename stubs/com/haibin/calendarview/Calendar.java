// Replaces com.haibin.calendarview.Calendar (CalendarView library, not served by any registry): one day
// shown by a MonthView or WeekView.
package com.haibin.calendarview;

import java.util.GregorianCalendar;

public final class Calendar {
    final int year;
    /** 1 to 12. */
    final int month;
    final int day;
    /** The day belongs to the month the view shows (always true in a week view). */
    boolean currentMonth;
    boolean currentDay;

    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getDay() {
        return day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Local midnight at the start of this day. */
    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }

    boolean sameDay(Calendar other) {
        return other != null && other.year == year && other.month == month && other.day == day;
    }
}
