package cn.calmebex.chart.bean;

/**
 * One K-line bar: its formatted date, start time in ms and prices.
 */
public class KLineInfo {
    public String date;
    public long time;
    public float open;
    public float close;
    public float high;
    public float low;

    public KLineInfo() {
    }

    public KLineInfo(String date, long time, float open, float close, float high, float low) {
        this.date = date;
        this.time = time;
        this.open = open;
        this.close = close;
        this.high = high;
        this.low = low;
    }
}
