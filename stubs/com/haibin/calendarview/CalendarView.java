// Replaces com.haibin.calendarview.CalendarView (CalendarView library, not served by any registry): a row of
// weekday names over a pager of months (or of weeks when calendar_show_mode is only_week_view). The day views
// are the classes named by the month_view / week_view layout attributes, MonthView / WeekView by default.
// Weeks start on Sunday; a tapped day becomes the selection.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class CalendarView extends LinearLayout {
    /**
     * The year range is fixed here to 1971 through 2100. The library instead reads it from the
     * min_year and max_year layout attributes.
     */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2100;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;
    private static final int ONLY_WEEK_VIEW = 1;

    private final Calendar mToday;
    private Calendar mSelected;
    private final boolean mWeekMode;
    private final int mPageCount;
    private Class<?> mViewClass;
    private final ViewPager mPager;
    private int mShownYear;
    private int mShownMonth;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        String monthView = null;
        String weekView = null;
        boolean weekMode = false;
        // Only these three attributes are read. The other attributes the library honors, such as
        // week_start, calendar_height or the text colors, are ignored here, so weeks always start
        // on Sunday and each row is 48dp tall.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if ("month_view".equals(name)) {
                monthView = attrs.getAttributeValue(i);
            } else if ("week_view".equals(name)) {
                weekView = attrs.getAttributeValue(i);
            } else if ("calendar_show_mode".equals(name)) {
                weekMode = attrs.getAttributeIntValue(i, 0) == ONLY_WEEK_VIEW;
            }
        }
        mWeekMode = weekMode;
        String viewClass = weekMode ? weekView : monthView;
        try {
            // With no attribute set, this falls back to MonthView or WeekView, which here draw a
            // circle and the day number. In the library those two classes are abstract, and its
            // fallbacks are DefaultMonthView and DefaultWeekView.
            mViewClass = viewClass == null ? (weekMode ? WeekView.class : MonthView.class) : Class.forName(viewClass);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("No day view class " + viewClass, e);
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        mToday = new Calendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mToday.currentDay = true;
        mToday.currentMonth = true;
        mSelected = mToday;
        mPageCount = weekMode ? pageOf(new Calendar(MAX_YEAR, 12, 31)) + 1 : (MAX_YEAR - MIN_YEAR + 1) * 12;

        float density = getResources().getDisplayMetrics().density;
        LinearLayout weekBar = new LinearLayout(context);
        String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = java.util.Calendar.SUNDAY; day <= java.util.Calendar.SATURDAY; day++) {
            TextView label = new TextView(context);
            label.setText(weekdays[day]);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(0xFF999999);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            weekBar.addView(label, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        addView(weekBar, ViewGroup.LayoutParams.MATCH_PARENT, (int) (30 * density));

        mPager = new ViewPager(context);
        mPager.setAdapter(new DayPagerAdapter());
        addView(mPager, ViewGroup.LayoutParams.MATCH_PARENT, (int) ((weekMode ? 1 : 6) * 48 * density));
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPageShown(position);
            }
        });
        mPager.setCurrentItem(pageOf(mToday), false);
        onPageShown(mPager.getCurrentItem());
    }

    private static GregorianCalendar utcDay(int year, int month, int day) {
        GregorianCalendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /** Sunday of the first week in range, in UTC milliseconds. */
    private static long firstWeekStart() {
        GregorianCalendar start = utcDay(MIN_YEAR, 1, 1);
        return start.getTimeInMillis() - (start.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY) * DAY_MILLIS;
    }

    private int pageOf(Calendar day) {
        if (!mWeekMode) {
            return (day.year - MIN_YEAR) * 12 + day.month - 1;
        }
        return (int) ((utcDay(day.year, day.month, day.day).getTimeInMillis() - firstWeekStart()) / DAY_MILLIS / 7);
    }

    /** The 7 days of a week page, or the 42 days (six weeks from a Sunday) around a month page. */
    private List<Calendar> daysOf(int page) {
        GregorianCalendar cursor = utcDay(MIN_YEAR, 1, 1);
        int shownMonth = -1;
        if (mWeekMode) {
            cursor.setTimeInMillis(firstWeekStart() + 7L * page * DAY_MILLIS);
        } else {
            cursor.add(java.util.Calendar.MONTH, page);
            shownMonth = cursor.get(java.util.Calendar.MONTH) + 1;
            cursor.add(java.util.Calendar.DAY_OF_MONTH,
                    java.util.Calendar.SUNDAY - cursor.get(java.util.Calendar.DAY_OF_WEEK));
        }
        List<Calendar> days = new ArrayList<>();
        for (int i = 0; i < (mWeekMode ? 7 : 42); i++) {
            Calendar day = new Calendar(cursor.get(java.util.Calendar.YEAR),
                    cursor.get(java.util.Calendar.MONTH) + 1, cursor.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = shownMonth < 0 || day.month == shownMonth;
            day.currentDay = day.sameDay(mToday);
            days.add(day);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Reports a new month when the shown page starts one (a week page counts by its Sunday). */
    private void onPageShown(int page) {
        Calendar first = mWeekMode ? daysOf(page).get(0) : null;
        int year = first != null ? first.year : MIN_YEAR + page / 12;
        int month = first != null ? first.month : page % 12 + 1;
        if (year == mShownYear && month == mShownMonth) {
            return;
        }
        mShownYear = year;
        mShownMonth = month;
        if (mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    void onDayClick(Calendar day) {
        if (day.year < MIN_YEAR || day.year > MAX_YEAR) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        select(day, true, true);
    }

    private void select(Calendar day, boolean isClick, boolean smoothScroll) {
        mSelected = day;
        mPager.setCurrentItem(pageOf(day), smoothScroll);
        for (int i = 0; i < mPager.getChildCount(); i++) {
            mPager.getChildAt(i).invalidate();
        }
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(day, isClick);
        }
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /** Shows and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        select(mToday, false, smoothScroll);
    }

    public int getCurYear() {
        return mToday.year;
    }

    public int getCurMonth() {
        return mToday.month;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private class DayPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseView view;
            try {
                view = (BaseView) mViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + mViewClass, e);
            }
            view.mParent = CalendarView.this;
            view.mItems = daysOf(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
