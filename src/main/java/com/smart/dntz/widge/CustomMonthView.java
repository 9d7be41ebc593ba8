package com.smart.dntz.widge;

import android.content.Context;
import android.graphics.Canvas;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import cn.calmebex.base.utils.DensityUtils;

public class CustomMonthView extends MonthView {


    public CustomMonthView(Context context) {

        super(context);
    }

    /**
     * Intentionally empty; this hook draws nothing.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    /**
     * Radius is half of min(mItemWidth, mItemHeight) less 6 dp on each side. With that minimum at
     * 60 px and 6 dp = 18 px, that gives (60 − 36) / 2 = 12 px.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // 绘制选中的底色
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2,
                (Math.min(mItemWidth, mItemHeight) - DensityUtils.dp2px(6.0f) * 2) / 2f,
                mSelectedPaint);
        return false;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Same horizontal offset as the circle, so the number lines up with it.
        int cx = x + mItemWidth / 2;
        // 日期文字
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + y,
                    mSelectTextPaint);
        } else {
            // When not selected, the paint is chosen by calendar.isCurrentDay() first, then
            // calendar.isCurrentMonth(), with mOtherMonthTextPaint as the fallback.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    mTextBaseLine + y,
                    calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
