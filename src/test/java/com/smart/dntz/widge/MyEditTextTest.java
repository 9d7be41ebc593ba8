package com.smart.dntz.widge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyEditTextTest {

    @Test
    public void caretStaysAtEndAndFastSecondTapIsSwallowed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyEditText edit = new MyEditText(activity);
        edit.setText("12345");
        edit.setSelection(1);
        assertEquals(5, edit.getSelectionStart());

        // a view that would not consume the touch itself: only MyEditText's own rule can return true
        edit.setEnabled(false);
        edit.setClickable(false);
        edit.setLongClickable(false);
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        assertFalse(edit.onTouchEvent(down));
        assertTrue(edit.onTouchEvent(down));
    }
}
