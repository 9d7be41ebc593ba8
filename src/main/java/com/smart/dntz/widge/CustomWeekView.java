package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import cn.calmebex.base.utils.DensityUtils;

public class CustomWeekView extends WeekView {

    public CustomWeekView(Context context) {
        super(context);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Sets FILL on mSelectedPaint before drawing so the circle is solid whatever style the
        // paint had before.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Radius follows the month view: half of min(mItemWidth, mItemHeight) less 6 dp per side.
        canvas.drawCircle(x + mItemWidth / 2f, mItemHeight / 2f,
                (Math.min(mItemWidth, mItemHeight) - DensityUtils.dp2px(6.0f) * 2) / 2f, mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + mItemWidth / 2;
        // This hook gets no y, so the text uses mTextBaseLine alone as its vertical position.
        int top = 0;
        // 日期文字
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
        } else {
            // When not selected, the paint is chosen by calendar.isCurrentDay() first, then
            // calendar.isCurrentMonth(), with mOtherMonthTextPaint as the fallback.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
