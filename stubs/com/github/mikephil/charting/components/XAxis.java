// Replaces com.github.mikephil.charting.components.XAxis (MPAndroidChart v2, not served by any
// registry): the x axis, drawn below the content; its labels come from the chart data's x values.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
