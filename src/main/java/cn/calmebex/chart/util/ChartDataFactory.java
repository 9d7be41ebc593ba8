/*
 * Turns a K-line or time-line series into CombinedData for one indicator, built through the static
 * create or createTLine, an optional setStyle, then build. build copies the bars into open, close,
 * high and low arrays and computes each indicator line with the static series helpers, in which
 * NaN marks a value not yet defined. Every series goes to line, which drops NaN and infinite
 * values but keeps each point at its bar index. MA, EMA and BOLL also carry candles, MACD carries
 * a bar series, and the other indicators carry lines only. Every period is read through param.
 */
package cn.calmebex.chart.util;

import android.content.Context;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import cn.calmebex.base.R;
import cn.calmebex.chart.bean.KLineData;
import cn.calmebex.chart.bean.KLineInfo;
import cn.calmebex.chart.bean.TLineData;
import cn.calmebex.chart.enums.EIndex;
import cn.calmebex.chart.enums.EIndexParam;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.smart.dntz.ui.base.IndexParamProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the chart data for one indicator from a K-line series (or the time line from a
 * time-line series): ChartDataFactory.create(context, index, data).setStyle(params).build().
 * Values an indicator does not define yet (the first bars of a period) get no entry.
 */
public class ChartDataFactory {
    /** Line colours, in the order of an indicator's lines. */
    private static final int[] LINE_COLORS = {0xFFF5A623, 0xFF4A90E2, 0xFFD0021B, 0xFF7ED321};
    private static final int TIME_LINE_COLOR = 0xFF4A90E2;

    private final Context context;
    private final EIndex index;
    private final KLineData kData;
    private final TLineData tData;
    /**
     * Optional; when null, param uses each parameter's default.
     */
    private IndexParamProvider style;

    /**
     * Each factory passes one series and null for the other; build checks tData first to pick the
     * time line.
     */
    private ChartDataFactory(Context context, EIndex index, KLineData kData, TLineData tData) {
        this.context = context;
        this.index = index;
        this.kData = kData;
        this.tData = tData;
    }

    public static ChartDataFactory create(Context context, EIndex index, KLineData data) {
        return new ChartDataFactory(context, index, data, null);
    }

    /** The time line: the price line plus its moving average over EIndexParam.MA1 points. */
    public static ChartDataFactory createTLine(Context context, TLineData data) {
        // The index only fills the field; build takes the time-line branch because tData is set.
        return new ChartDataFactory(context, EIndex.MA, null, data);
    }

    /** Parameters come from here; without a provider the defaults apply. */
    public ChartDataFactory setStyle(IndexParamProvider style) {
        this.style = style;
        return this;
    }

    private int param(EIndexParam p) {
        // A provider value of 0 or less falls back to the default, as does a missing provider.
        int value = style == null ? p.getDefaultVal() : style.getIndexParamValue(p);
        return value > 0 ? value : p.getDefaultVal();
    }

    public CombinedData build() {
        if (tData != null) {
            // The time line uses the time-line series' x values and carries lines only.
            CombinedData data = new CombinedData(tData.getXVals());
            float[] price = new float[tData.size()];
            for (int i = 0; i < price.length; i++) price[i] = tData.get(i).cjprice;
            int n = param(EIndexParam.MA1);
            LineData lines = new LineData(data.getXVals(), null);
            lines.addDataSet(line(price, "", TIME_LINE_COLOR));
            // The average is undefined for the first n - 1 points, so its line starts at index n -
            // 1.
            lines.addDataSet(line(ma(price, n), "MA" + n, LINE_COLORS[0]));
            data.setData(lines);
            return data;
        }

        // Reached only for a K-line factory, where kData is set.
        int size = kData.size();
        float[] o = new float[size], c = new float[size], h = new float[size], l = new float[size];
        for (int i = 0; i < size; i++) {
            KLineInfo info = kData.get(i);
            o[i] = info.open;
            c[i] = info.close;
            h[i] = info.high;
            l[i] = info.low;
        }
        CombinedData data = new CombinedData(kData.getXVals());
        LineData lines = new LineData(data.getXVals(), null);
        switch (index) {
            case MA:
            case EMA: {
                boolean ema = index == EIndex.EMA;
                EIndexParam[] ps = ema
                        ? new EIndexParam[]{EIndexParam.EMA1, EIndexParam.EMA2, EIndexParam.EMA3}
                        : new EIndexParam[]{EIndexParam.MA1, EIndexParam.MA2, EIndexParam.MA3};
                // Three periods give three lines, each labelled with the indicator tag followed by
                // its period and coloured in LINE_COLORS order.
                for (int i = 0; i < ps.length; i++) {
                    int n = param(ps[i]);
                    lines.addDataSet(line(ema ? ema(c, n) : ma(c, n), index.getTag() + n, LINE_COLORS[i]));
                }
                // The average lines are drawn over the candles.
                data.setData(candles(o, c, h, l));
                break;
            }
            case BOLL: {
                int n = param(EIndexParam.BOLL_N);
                int k = param(EIndexParam.BOLL_P);
                // The bands sit k standard deviations from the n-bar mean. For example, mean 10,
                // deviation 0.5 and k 2 give 11 and 9. Where the mean is undefined, so are both
                // bands.
                float[] mid = ma(c, n), sd = std(c, n), up = new float[size], dn = new float[size];
                for (int i = 0; i < size; i++) {
                    up[i] = mid[i] + k * sd[i];
                    dn[i] = mid[i] - k * sd[i];
                }
                lines.addDataSet(line(mid, "MID", LINE_COLORS[0]));
                lines.addDataSet(line(up, "UPPER", LINE_COLORS[1]));
                lines.addDataSet(line(dn, "LOWER", LINE_COLORS[2]));
                data.setData(candles(o, c, h, l));
                break;
            }
            case MACD: {
                // Both EMAs start at the first close, so DIF and DEA are defined from bar 0. Each
                // bar value is 2 * (DIF - DEA); for example, DIF 0.3 and DEA 0.2 give 0.2.
                float[] dif = minus(ema(c, param(EIndexParam.MACD_SHORT)), ema(c, param(EIndexParam.MACD_LONG)));
                float[] dea = ema(dif, param(EIndexParam.MACD_M));
                List<BarEntry> bars = new ArrayList<>();
                List<Integer> colors = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    float macd = 2 * (dif[i] - dea[i]);
                    // A bar and its colour are added together, so the colour list stays aligned
                    // with the bars.
                    if (Float.isNaN(macd)) continue;
                    bars.add(new BarEntry(macd, i));
                    // Zero counts as a rise.
                    colors.add(ContextCompat.getColor(context, macd >= 0 ? R.color.chart_rise : R.color.chart_fall));
                }
                BarDataSet barSet = new BarDataSet(bars, "MACD");
                barSet.setBarSpace(0.3f);
                // An empty colour list is not passed to setColors.
                if (!colors.isEmpty()) barSet.setColors(colors);
                List<BarDataSet> barSets = new ArrayList<>();
                barSets.add(barSet);
                data.setData(new BarData(data.getXVals(), barSets));
                lines.addDataSet(line(dif, "DIF", LINE_COLORS[0]));
                lines.addDataSet(line(dea, "DEA", LINE_COLORS[1]));
                break;
            }
            case KDJ: {
                int n = param(EIndexParam.KDJ_N);
                // Partial windows make RSV defined from the first bar. For example, highest 12,
                // lowest 8 and close 11 give (11 - 8) / 4 * 100 = 75. A flat window gives 50
                // instead of dividing by zero.
                float[] hh = hhv(h, n, true), ll = llv(l, n, true), rsv = new float[size];
                for (int i = 0; i < size; i++) {
                    rsv[i] = hh[i] == ll[i] ? 50f : (c[i] - ll[i]) / (hh[i] - ll[i]) * 100f;
                }
                // K and D start from 50 and follow RSV and K with weight 1/M.
                float[] kv = smooth(rsv, param(EIndexParam.KDJ_M1), 50f);
                // With M1 = 3, the first K from RSV 75 is (75 + 2 * 50) / 3 = 58.33. With M2 = 3,
                // the first D is (58.33 + 2 * 50) / 3 = 52.78.
                float[] dv = smooth(kv, param(EIndexParam.KDJ_M2), 50f);
                float[] jv = new float[size];
                // For example, 3 * 58.33 - 2 * 52.78 = 69.44; J can leave the 0 to 100 range,
                // since K 100 with D 50 gives 200.
                for (int i = 0; i < size; i++) jv[i] = 3 * kv[i] - 2 * dv[i];
                lines.addDataSet(line(kv, "K", LINE_COLORS[0]));
                lines.addDataSet(line(dv, "D", LINE_COLORS[1]));
                lines.addDataSet(line(jv, "J", LINE_COLORS[2]));
                break;
            }
            case RSI: {
                EIndexParam[] ps = {EIndexParam.RSI1, EIndexParam.RSI2, EIndexParam.RSI3};
                float[] up = new float[size], move = new float[size];
                for (int i = 0; i < size; i++) {
                    // Bar 0 has no previous close, so its change, gain and absolute move are all
                    // NaN.
                    float d = i == 0 ? Float.NaN : c[i] - c[i - 1];
                    up[i] = Float.isNaN(d) ? d : Math.max(d, 0f);
                    move[i] = Math.abs(d);
                }
                for (int j = 0; j < ps.length; j++) {
                    int n = param(ps[j]);
                    // A NaN seed makes each average start at the first defined change, bar 1.
                    float[] su = smooth(up, n, Float.NaN), sm = smooth(move, n, Float.NaN), rsi = new float[size];
                    // RSI is the smoothed gain over the smoothed absolute move times 100; for
                    // example, 0.6 over 1.0 gives 60. No movement gives 50. Bar 0 stays NaN
                    // because NaN / NaN is NaN.
                    for (int i = 0; i < size; i++) rsi[i] = sm[i] == 0f ? 50f : su[i] / sm[i] * 100f;
                    lines.addDataSet(line(rsi, "RSI" + n, LINE_COLORS[j]));
                }
                break;
            }
            case DMI: {
                int n = param(EIndexParam.DMI_N), m = param(EIndexParam.DMI_M);
                float[] tr = trueRange(h, l, c), dmp = new float[size], dmm = new float[size];
                for (int i = 0; i < size; i++) {
                    float hd = i == 0 ? Float.NaN : h[i] - h[i - 1];
                    float ld = i == 0 ? Float.NaN : l[i - 1] - l[i];
                    // An up move counts only when it is positive and larger than the down move,
                    // and the reverse holds for a down move. For example, high 10 to 10.5 and low
                    // 9 to 8.8 give DM+ 0.5 and DM- 0.
                    dmp[i] = i == 0 ? Float.NaN : (hd > 0 && hd > ld ? hd : 0f);
                    dmm[i] = i == 0 ? Float.NaN : (ld > 0 && ld > hd ? ld : 0f);
                }
                // The n-bar sums include the undefined bar 0 until bar n, so PDI and MDI start at
                // bar n. Each is its DM sum times 100 over the true-range sum, or 0 when that sum
                // is 0.
                float[] trs = sum(tr, n), pdi = div100(sum(dmp, n), trs), mdi = div100(sum(dmm, n), trs);
                float[] dx = new float[size];
                for (int i = 0; i < size; i++) {
                    // For example, PDI 30 and MDI 10 give 20 / 40 * 100 = 50. NaN inputs stay NaN,
                    // since NaN + NaN is not 0.
                    dx[i] = pdi[i] + mdi[i] == 0f ? 0f : Math.abs(mdi[i] - pdi[i]) / (mdi[i] + pdi[i]) * 100f;
                }
                float[] adx = ma(dx, m), adxr = new float[size];
                // ADXR averages ADX now with ADX m bars back, so the first m bars have no value.
                for (int i = 0; i < size; i++) adxr[i] = i < m ? Float.NaN : (adx[i] + adx[i - m]) / 2f;
                lines.addDataSet(line(pdi, "PDI", LINE_COLORS[0]));
                lines.addDataSet(line(mdi, "MDI", LINE_COLORS[1]));
                lines.addDataSet(line(adx, "ADX", LINE_COLORS[2]));
                lines.addDataSet(line(adxr, "ADXR", LINE_COLORS[3]));
                break;
            }
            case WR: {
                EIndexParam[] ps = {EIndexParam.WR1, EIndexParam.WR2};
                for (int j = 0; j < ps.length; j++) {
                    int n = param(ps[j]);
                    // Full windows only, so WR starts at bar n - 1. For example, highest 12,
                    // lowest 8 and close 11 give (12 - 11) / 4 * 100 = 25, and a flat window gives
                    // 0.
                    float[] hh = hhv(h, n, false), ll = llv(l, n, false), wr = new float[size];
                    for (int i = 0; i < size; i++) wr[i] = hh[i] == ll[i] ? 0f : (hh[i] - c[i]) / (hh[i] - ll[i]) * 100f;
                    lines.addDataSet(line(wr, "WR" + n, LINE_COLORS[j]));
                }
                break;
            }
            case DMA: {
                // DMA is the short minus the long close average, defined once both windows are
                // full; AMA averages DMA over DMA_M bars.
                float[] dif = minus(ma(c, param(EIndexParam.DMA_SHORT)), ma(c, param(EIndexParam.DMA_LONG)));
                lines.addDataSet(line(dif, "DMA", LINE_COLORS[0]));
                lines.addDataSet(line(ma(dif, param(EIndexParam.DMA_M)), "AMA", LINE_COLORS[1]));
                break;
            }
            case CCI: {
                int n = param(EIndexParam.CCI_N);
                float[] typ = new float[size], cci = new float[size];
                // The typical price is (high + low + close) / 3.
                for (int i = 0; i < size; i++) typ[i] = (h[i] + l[i] + c[i]) / 3f;
                float[] mean = ma(typ, n);
                for (int i = 0; i < size; i++) {
                    float dev = 0f;
                    // This is the mean absolute deviation around this bar's mean. It is NaN while
                    // the mean is, so those bars get no point. For example, typical 10.3, mean 10
                    // and deviation 0.2 give 0.3 / 0.003 = 100.
                    for (int j = Math.max(0, i - n + 1); j <= i; j++) dev += Math.abs(typ[j] - mean[i]);
                    dev /= n;
                    cci[i] = dev == 0f ? 0f : (typ[i] - mean[i]) / (0.015f * dev);
                }
                lines.addDataSet(line(cci, "CCI", LINE_COLORS[0]));
                break;
            }
            case ATR: {
                float[] tr = trueRange(h, l, c);
                lines.addDataSet(line(tr, "TR", LINE_COLORS[0]));
                // True range is undefined at bar 0, so ATR starts at bar ATR_N.
                lines.addDataSet(line(ma(tr, param(EIndexParam.ATR_N)), "ATR", LINE_COLORS[1]));
                break;
            }
            default:
                break;
        }
        // Lines are added last for every indicator; the candle or bar data set earlier stays,
        // because CombinedData keeps each kind separately.
        data.setData(lines);
        return data;
    }

    private CandleData candles(float[] o, float[] c, float[] h, float[] l) {
        List<CandleEntry> entries = new ArrayList<>();
        for (int i = 0; i < c.length; i++) {
            // The arguments go x index, high, low, open, close.
            entries.add(new CandleEntry(i, h[i], l[i], o[i], c[i]));
        }
        // No label: the candles add nothing to the value text.
        CandleDataSet set = new CandleDataSet(entries, "");
        set.setIncreasingColor(ContextCompat.getColor(context, R.color.chart_rise));
        set.setDecreasingColor(ContextCompat.getColor(context, R.color.chart_fall));
        set.setIncreasingPaintStyle(Paint.Style.FILL);
        set.setDecreasingPaintStyle(Paint.Style.FILL);
        List<CandleDataSet> sets = new ArrayList<>();
        sets.add(set);
        // Uses the K-line x values, so the candles line up with the indicator lines.
        return new CandleData(kData.getXVals(), sets);
    }

    private static LineDataSet line(float[] values, String label, int color) {
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            // Undefined points are skipped but the rest keep their bar index, so a line with an
            // undefined start begins further right.
            if (!Float.isNaN(values[i]) && !Float.isInfinite(values[i])) entries.add(new Entry(values[i], i));
        }
        LineDataSet set = new LineDataSet(entries, label);
        set.setColor(color);
        set.setLineWidth(1f);
        return set;
    }

    // ------------------------------------------------------------------ series maths (NaN = undefined)

    /** Simple moving average over n values; undefined until n defined values are in the window. */
    static float[] ma(float[] v, int n) {
        float[] s = sum(v, n);
        // NaN sums stay NaN after the division. For example, n 3 and values 1, 2, 3, 4 give sums
        // NaN, NaN, 6, 9 and averages NaN, NaN, 2, 3.
        for (int i = 0; i < s.length; i++) s[i] /= n;
        return s;
    }

    /** Sum of the last n values; undefined while any of them is. */
    static float[] sum(float[] v, int n) {
        float[] out = new float[v.length];
        for (int i = 0; i < v.length; i++) {
            // Windows shorter than n start as NaN. A NaN inside the window makes the sum NaN and
            // ends the inner loop.
            float s = i < n - 1 ? Float.NaN : 0f;
            for (int j = i - n + 1; j <= i && !Float.isNaN(s); j++) s += v[j];
            out[i] = s;
        }
        return out;
    }

    /** Exponential moving average, weight 2 / (n + 1), starting at the first defined value. */
    static float[] ema(float[] v, int n) {
        float[] out = new float[v.length];
        float prev = Float.NaN;
        for (int i = 0; i < v.length; i++) {
            // With n 3 the weight is 0.5, so values 10 then 12 give 10 then (24 + 20) / 4 = 11. A
            // NaN input repeats the previous output.
            if (!Float.isNaN(v[i])) prev = Float.isNaN(prev) ? v[i] : (2 * v[i] + (n - 1) * prev) / (n + 1);
            out[i] = prev;
        }
        return out;
    }

    /** Smoothing with weight 1 / n: y = (x + (n - 1) * y') / n, starting at seed (or the first value). */
    static float[] smooth(float[] v, int n, float seed) {
        float[] out = new float[v.length];
        float prev = seed;
        for (int i = 0; i < v.length; i++) {
            // With n 1 the output equals the input; a NaN seed makes the first defined value the
            // start.
            if (!Float.isNaN(v[i])) prev = Float.isNaN(prev) ? v[i] : (v[i] + (n - 1) * prev) / n;
            out[i] = prev;
        }
        return out;
    }

    /** Sample standard deviation of the last n values. */
    static float[] std(float[] v, int n) {
        float[] mean = ma(v, n), out = new float[v.length];
        for (int i = 0; i < v.length; i++) {
            if (Float.isNaN(mean[i]) || n < 2) {
                // For n below 2 the deviation is 0 wherever the mean is defined.
                out[i] = n < 2 && !Float.isNaN(mean[i]) ? 0f : Float.NaN;
                continue;
            }
            float s = 0f;
            for (int j = i - n + 1; j <= i; j++) s += (v[j] - mean[i]) * (v[j] - mean[i]);
            // Divides by n - 1; for example, values 1, 2, 3 with mean 2 give sqrt(2 / 2) = 1.
            out[i] = (float) Math.sqrt(s / (n - 1));
        }
        return out;
    }

    /** Highest of the last n values; with partial, the first bars use the bars there are. */
    static float[] hhv(float[] v, int n, boolean partial) {
        float[] out = new float[v.length];
        for (int i = 0; i < v.length; i++) {
            // Without partial, the first n - 1 bars are NaN.
            if (!partial && i < n - 1) {
                out[i] = Float.NaN;
                continue;
            }
            float m = -Float.MAX_VALUE;
            for (int j = Math.max(0, i - n + 1); j <= i; j++) m = Math.max(m, v[j]);
            out[i] = m;
        }
        return out;
    }

    static float[] llv(float[] v, int n, boolean partial) {
        float[] neg = new float[v.length];
        // The lowest is the negated highest of the negated values, reusing hhv.
        for (int i = 0; i < v.length; i++) neg[i] = -v[i];
        float[] out = hhv(neg, n, partial);
        for (int i = 0; i < out.length; i++) out[i] = -out[i];
        return out;
    }

    /** max(high - low, |high - previous close|, |low - previous close|); undefined for the first bar. */
    static float[] trueRange(float[] h, float[] l, float[] c) {
        float[] out = new float[c.length];
        for (int i = 0; i < c.length; i++) {
            // For example, high 11, low 10 and previous close 9 give max(1, 2, 1) = 2.
            out[i] = i == 0 ? Float.NaN
                    : Math.max(h[i] - l[i], Math.max(Math.abs(h[i] - c[i - 1]), Math.abs(l[i] - c[i - 1])));
        }
        return out;
    }

    private static float[] minus(float[] a, float[] b) {
        float[] out = new float[a.length];
        // A NaN on either side gives NaN.
        for (int i = 0; i < a.length; i++) out[i] = a[i] - b[i];
        return out;
    }

    /** a * 100 / b, 0 where b is 0. */
    private static float[] div100(float[] a, float[] b) {
        float[] out = new float[a.length];
        // For example, 5 and 20 give 25. NaN in a, or in a non-zero b, gives NaN.
        for (int i = 0; i < a.length; i++) out[i] = b[i] == 0f ? 0f : a[i] * 100f / b[i];
        return out;
    }
}
