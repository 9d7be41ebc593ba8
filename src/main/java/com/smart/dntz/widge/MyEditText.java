/*
 * An EditText whose caret is always forced to the end of its text, and which consumes a second
 * ACTION_DOWN that arrives within 500 ms of the previous one.
 */
package com.smart.dntz.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    private long lastTouchTime = 0;

    public MyEditText(Context context) {
        super(context);
    }

    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Every selection change, including a drag-select, collapses to a caret after the last
        // character.
        this.setSelection(this.getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // lastTouchTime is updated in both branches. For example, taps at 1000, 1300 and 1700
            // ms: the second and third each come less than 500 ms after the one before, so both
            // are consumed.
            if (currentTime - lastTouchTime < 500) {  // 双击事件触发
                lastTouchTime = currentTime;
                return true;
            } else {
                lastTouchTime = currentTime;
            }
        }
        return super.onTouchEvent(event);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
