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
    public void w(Canvas canvas, Calendar calendar, int x, int y) {

    }

    /**
     * Radius is half of min(q, p) less 6 dp on each side. With min(q, p) = 60 px and 6 dp = 18 px,
     * that gives (60 − 36) / 2 = 12 px.
     */
    @Override
    public boolean x(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // 绘制选中的底色
        canvas.drawCircle(x + q / 2, y + p / 2,
                (Math.min(q, p) - DensityUtils.dp2px(6.0f) * 2) / 2f,
                i);
        return false;
    }

    @Override
    public void y(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {

        // Same horizontal offset as the circle, so the number lines up with it.
        int cx = x + q / 2;
        // 日期文字
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.i()),
                    cx,
                    r + y,
                    k);
        } else {
            // When not selected, the paint is chosen by calendar.y() first, then calendar.z(),
            // with c as the fallback.
            canvas.drawText(String.valueOf(calendar.i()),
                    cx,
                    r + y,
                    calendar.y() ? l : calendar.z() ? b : c);
        }
    }
}
