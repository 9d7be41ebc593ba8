package cn.calmebex.chart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The points a time-line chart shows. The x axis spans the whole trading day (minutesCount
 * slots), so the line fills from the left as the day goes on.
 */
public class TLineData {
    private List<TLineInfo> tLineInfos = new ArrayList<>();
    private int minutesCount;

    public void setMinutesCount(int minutesCount) {
        this.minutesCount = minutesCount;
    }

    /** The list is kept, not copied, so a caller may pass back the list it got from here. */
    public void setData(List<TLineInfo> data) {
        tLineInfos = data == null ? new ArrayList<TLineInfo>() : data;
    }

    public List<TLineInfo> getTLineInfos() {
        return tLineInfos;
    }

    public int size() {
        return tLineInfos.size();
    }

    public TLineInfo get(int index) {
        return tLineInfos.get(index);
    }

    /** One label per point, then empty labels up to minutesCount. */
    public List<String> getXVals() {
        List<String> xVals = new ArrayList<>();
        for (TLineInfo info : tLineInfos) {
            xVals.add(info.date == null ? "" : info.date);
        }
        while (xVals.size() < minutesCount) {
            xVals.add("");
        }
        return xVals;
    }
}
