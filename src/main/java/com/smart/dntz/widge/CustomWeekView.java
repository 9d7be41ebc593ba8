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
    public void w(Canvas canvas, Calendar calendar, int x) {

    }

    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // Sets FILL on i before drawing so the circle is solid whatever style the paint had
        // before.
        i.setStyle(Paint.Style.FILL);
        // Radius follows the month view: half of min(q, p) less 6 dp per side.
        canvas.drawCircle(x + q / 2f, p / 2f,
                (Math.min(q, p) - DensityUtils.dp2px(6.0f) * 2) / 2f, i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {

        int cx = x + q / 2;
        // This hook gets no y, so the text uses r alone as its vertical position.
        int top = 0;
        // 日期文字
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()),
                    cx,
                    r + top,
                    k);
        } else {
            // When not selected, the paint is chosen by calendar.y() first, then calendar.z(),
            // with c as the fallback.
            canvas.drawText(String.valueOf(calendar.i()),
                    cx,
                    r + top,
                    calendar.y() ? l : calendar.z() ? b : c);
        }
    }
}
