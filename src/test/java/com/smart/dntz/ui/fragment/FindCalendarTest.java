package com.smart.dntz.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.haibin.calendarview.CalendarView;
import com.smart.dntz.ui.activity.FinancialCalendarActivity;
import com.smart.dntz.ui.activity.FinancialDataDetailActivity;
import com.smart.dntz.widge.CustomMonthView;

import org.junit.Test;

import java.util.Calendar;

/** The financial calendar (D5, D34): pick a day on the month -> its data releases and events; a release's detail. */
public class FindCalendarTest extends FindBase {

    /** Taps the day in the second week row of the shown month at this weekday column (0 = Sunday). */
    static void tapDay(CalendarView calendar, int column) {
        ViewPager pager = null;
        for (int i = 0; i < calendar.getChildCount(); i++) if (calendar.getChildAt(i) instanceof ViewPager) pager = (ViewPager) calendar.getChildAt(i);
        View month = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) month = pager.getChildAt(i);
        }
        assertTrue(month instanceof CustomMonthView);
        float x = (column + 0.5f) * month.getWidth() / 7, y = 1.5f * month.getHeight() / 6;
        long t = SystemClock.uptimeMillis();
        month.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    @Test
    public void pickDayDataEventsEmptyDayAndDetail() throws Exception {
        startMain();
        ARouter.getInstance().build("/finance/calendar").navigation();
        FinancialCalendarActivity a = (FinancialCalendarActivity) started();
        FinancialCalendarFragment cal = fragment(a, FinancialCalendarFragment.class);
        FinancialDataFragment data = fragment(a, FinancialDataFragment.class);
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", cal.mMonthDateTv.getText().toString());

        // A Wednesday: one data release (UK CPI) and, on the events tab, one event
        tapDay(cal.mCalendarView, 3);
        assertEquals(Calendar.WEDNESDAY, weekday(cal.mCalendarView.getSelectedCalendar()));
        await(() -> data.mData.size() == 1);
        assertEquals("英国CPI年率", data.mData.get(0).getTitle());
        cal.mViewPager.setCurrentItem(1);
        idle(1);
        FinancialEventFragment events = fragment(a, FinancialEventFragment.class);
        await(() -> events.mData.size() == 1);
        assertEquals("美联储主席国会作证", events.mData.get(0).getEventcontent());

        // A Sunday: nothing on either tab
        tapDay(cal.mCalendarView, 0);
        await(() -> events.mDefaultPageView.getVisibility() == View.VISIBLE && data.mDefaultPageView.getVisibility() == View.VISIBLE);
        assertTrue(events.mData.isEmpty());
        assertTrue(data.mData.isEmpty());
        assertEquals(View.VISIBLE, events.mDefaultPageView.getVisibility());
        assertEquals(View.VISIBLE, data.mDefaultPageView.getVisibility());

        // A Tuesday release opens its description (route /financial/data/detail with the id)
        cal.mViewPager.setCurrentItem(0);
        tapDay(cal.mCalendarView, 2);
        await(() -> data.mData.size() == 2);
        press(row(data.mRecyclerView, 0));
        FinancialDataDetailActivity detail = (FinancialDataDetailActivity) started();
        assertEquals(102, detail.dataId);
        await(() -> detail.mPublicAgencyTv.getText().length() > 0);
        assertEquals("美国人口普查局", detail.mPublicAgencyTv.getText().toString());
        assertEquals("美国零售销售月率", detail.mTitleTv.getText().toString());

        // Today jumps back to the current day (last: its list's reply could land after another day's)
        press(cal.mCurrentDateIv);
        assertEquals(now.get(Calendar.DAY_OF_MONTH), cal.mCalendarView.getSelectedCalendar().getDay());
    }

    static int weekday(com.haibin.calendarview.Calendar day) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day.getTimeInMillis());
        return c.get(Calendar.DAY_OF_WEEK);
    }
}
