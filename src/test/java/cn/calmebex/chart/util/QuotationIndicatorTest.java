/*
 * Builds a six-bar K-line series, turns it into chart data for one indicator at a time with the
 * short periods in P, and compares the chart's labelled lines with values traced by hand from
 * these bars. build makes the chart data. value finds the labelled data set and reads one bar from
 * it. check feeds pairs of bar and expected value through value, where null means the line is not
 * yet defined at that bar.
 */
package cn.calmebex.chart.util;

import org.robolectric.RuntimeEnvironment;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.smart.dntz.AppTest;

import org.junit.Test;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.enums.EIndexParam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The indicators of the K-line charts, computed from a six-bar series with short periods and
 * checked against values worked out by hand.
 */
public class QuotationIndicatorTest extends AppTest {
    /**
     * Open, close, high and low for bars 0 to 5. Every worked value below comes from these, e.g.
     * closes 10, 11 and 12 for bars 0 to 2.
     */
    private static final float[] O = {10, 10, 11, 12, 11, 13}, C = {10, 11, 12, 11, 13, 14},
            H = {11, 12, 13, 12, 14, 15}, L = {9, 10, 11, 10, 12, 13};
    /**
     * Short periods, so most indicators become defined within six bars. A parameter not put here
     * falls back to its own default in build.
     */
    private static final Map<EIndexParam, Integer> P = new EnumMap<>(EIndexParam.class);

    static {
        P.put(EIndexParam.MA1, 3);
        P.put(EIndexParam.EMA1, 3);
        P.put(EIndexParam.BOLL_N, 3);
        P.put(EIndexParam.BOLL_P, 2);
        P.put(EIndexParam.MACD_SHORT, 2);
        P.put(EIndexParam.MACD_LONG, 3);
        P.put(EIndexParam.MACD_M, 2);
        P.put(EIndexParam.KDJ_N, 3);
        P.put(EIndexParam.RSI1, 3);
        P.put(EIndexParam.DMI_N, 2);
        P.put(EIndexParam.DMI_M, 2);
        P.put(EIndexParam.WR1, 3);
        P.put(EIndexParam.DMA_SHORT, 2);
        P.put(EIndexParam.DMA_LONG, 3);
        P.put(EIndexParam.DMA_M, 2);
        P.put(EIndexParam.CCI_N, 3);
        P.put(EIndexParam.ATR_N, 2);
    }

    private static CombinedData build(EIndex index) {
        List<KLineInfo> bars = new ArrayList<>();
        // The bars are labelled "d" plus their index, and each takes its index and its prices from
        // the arrays above.
        for (int i = 0; i < C.length; i++) bars.add(new KLineInfo("d" + i, i, O[i], C[i], H[i], L[i]));
        KLineData data = new KLineData();
        data.setData(bars);
        return ChartDataFactory.create(RuntimeEnvironment.getApplication(), index, data)
                .setStyle(p -> P.getOrDefault(p, p.getDefaultVal())).build();
    }

    /** The value of the line (or bars) with this label at bar x, null where it is not defined. */
    private static Float value(CombinedData data, String label, int x) {
        // Looks through every sub-data of the combined chart (lines, bars, candles), and the first
        // set that carries the label decides the result.
        for (BarLineScatterCandleBubbleData d : data.getAllData()) {
            for (int i = 0; i < d.getDataSetCount(); i++) {
                IDataSet set = d.getDataSetByIndex(i);
                if (!label.equals(set.getLabel())) continue;
                Entry e = set.getEntryForXIndex(x);
                // The lookup can return an entry at another index when none sits at x, so a
                // mismatched index counts as undefined.
                return e != null && e.getXIndex() == x ? e.getVal() : null;
            }
        }
        throw new AssertionError("no line " + label);
    }

    /**
     * Arguments alternate a bar index (Integer) and an expected value (Float or null). A value
     * written without the f suffix would box as Integer or Double, and the cast would throw.
     */
    private static void check(CombinedData data, String label, Object... xAndValue) {
        for (int i = 0; i < xAndValue.length; i += 2) {
            int x = (Integer) xAndValue[i];
            Float want = (Float) xAndValue[i + 1], got = value(data, label, x);
            if (want == null) assertNull(label + "@" + x, got);
            else assertEquals(label + "@" + x, want, got, 0.001f);
        }
    }

    @Test
    public void averagesAndBands() {
        CombinedData ma = build(EIndex.MA);
        // MA3 needs three closes, so bar 1 is undefined. At bar 3, (11 + 12 + 11)/3 = 34/3, and at
        // bar 5, (11 + 13 + 14)/3 = 38/3.
        check(ma, "MA3", 1, null, 2, 11f, 3, 34f / 3, 5, 38f / 3);
        // The candles stay alongside the indicator, one per bar.
        assertEquals(6, ma.getCandleData().getDataSetByIndex(0).getEntryCount());
        // Each close is weighted 2/(3+1) = 0.5, starting from the first close: 0.5·11 + 0.5·10 =
        // 10.5, then 0.5·12 + 0.5·10.5 = 11.25.
        check(build(EIndex.EMA), "EMA3", 0, 10f, 1, 10.5f, 2, 11.25f, 3, 11.125f, 5, 13.03125f);
        // mid = MA3, bands = 2 sample standard deviations: at bar 2 the closes 10, 11, 12 give 1
        CombinedData boll = build(EIndex.BOLL);
        check(boll, "MID", 2, 11f);
        check(boll, "UPPER", 1, null, 2, 13f);
        check(boll, "LOWER", 2, 9f);
        CombinedData dma = build(EIndex.DMA);
        // DMA is MA2 minus MA3 of closes. Bar 2 gives 11.5 − 11 = 0.5, and bar 3 gives 11.5 − 34/3
        // = 1/6.
        check(dma, "DMA", 1, null, 2, 0.5f, 3, 1f / 6, 4, 0f);
        // AMA averages two DMA values, so it first appears at bar 3: (0.5 + 1/6)/2 = 1/3.
        check(dma, "AMA", 2, null, 3, 1f / 3);
    }

    @Test
    public void oscillatorsAndRanges() {
        CombinedData macd = build(EIndex.MACD);
        // At bar 1, EMA2 = (2·11 + 10)/3 = 32/3 and EMA3 = 10.5, so DIF is 1/6.
        check(macd, "DIF", 1, 1f / 6);
        // DEA smooths DIF with weight 2/3, starting from 0: 2/3 · 1/6 = 1/9.
        check(macd, "DEA", 1, 1f / 9);
        // The MACD bar is twice DIF − DEA: 2·(1/6 − 1/9) = 1/9.
        check(macd, "MACD", 0, 0f, 1, 1f / 9);
        CombinedData kdj = build(EIndex.KDJ);
        // At bar 1 the window holds highs up to 12 and lows down to 9, so RSV = (11 − 9)/(12 −
        // 9)·100 = 200/3. K = (2·50 + 200/3)/3 = 500/9, starting from 50.
        check(kdj, "K", 0, 50f, 1, 500f / 9);
        check(kdj, "D", 1, 1400f / 27);
        // D = (2·50 + 500/9)/3 = 1400/27, and J = 3K − 2D = 1700/27.
        check(kdj, "J", 1, 1700f / 27);
        // The values follow Y = (X + 2·Y′)/3 applied to up moves and to absolute moves from bar 1.
        // At bar 4 the rise of 2 gives 10/9 over 4/3, which is 250/3.
        check(build(EIndex.RSI), "RSI3", 0, null, 1, 100f, 3, 200f / 3, 4, 250f / 3);
        // At bar 3 the high is 13, the low 10 and the close 11, so (13 − 11)/(13 − 10)·100 =
        // 200/3.
        check(build(EIndex.WR), "WR3", 1, null, 2, 25f, 3, 200f / 3);
        // Typical prices are 10, 11, 12 and 11. At bar 2 the mean is 11 and the mean deviation
        // 2/3, so (12 − 11)/(0.015·2/3) = 100.
        check(build(EIndex.CCI), "CCI", 1, null, 2, 100f, 3, -50f);
        CombinedData atr = build(EIndex.ATR);
        // TR at bar 4 is the largest of 14 − 12 = 2, |14 − 11| = 3 and |12 − 11| = 1. Bar 0 has no
        // previous close.
        check(atr, "TR", 0, null, 4, 3f);
        check(atr, "ATR", 1, null, 2, 2f, 4, 2.5f);
        CombinedData dmi = build(EIndex.DMI);
        // PDI is the 2-bar sum of up moves over the 2-bar sum of TR: at bar 4, (0 + 2)/(2 + 3)·100
        // = 40.
        check(dmi, "PDI", 1, null, 2, 50f, 3, 25f, 4, 40f, 5, 60f);
        check(dmi, "MDI", 3, 25f, 4, 20f);
        // ADX averages two DX values: 100 and 0 give 50 at bar 3, and 0 and 100/3 give 50/3 at bar
        // 4.
        check(dmi, "ADX", 2, null, 3, 50f, 4, 50f / 3);
        // ADXR averages ADX with the ADX two bars back: (200/3 + 50)/2 = 175/3 at bar 5.
        check(dmi, "ADXR", 4, null, 5, 175f / 3);
    }
}
