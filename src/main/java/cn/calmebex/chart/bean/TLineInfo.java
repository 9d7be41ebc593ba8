package cn.calmebex.chart.bean;

/**
 * One time-line point: its formatted date, time in ms and trade price.
 */
public class TLineInfo {
    public String date;
    public long time;
    public float cjprice;

    public TLineInfo(String date, long time, float cjprice) {
        this.date = date;
        this.time = time;
        this.cjprice = cjprice;
    }
}
