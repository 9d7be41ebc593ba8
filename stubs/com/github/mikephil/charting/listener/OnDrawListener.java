// Replaces com.github.mikephil.charting.listener.OnDrawListener (MPAndroidChart v2 as forked by the app's
// chart module, not served by any registry): called at the end of every chart draw.
package com.github.mikephil.charting.listener;

public interface OnDrawListener {
    void onDraw();
}
