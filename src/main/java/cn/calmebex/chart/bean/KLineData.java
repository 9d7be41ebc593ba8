package cn.calmebex.chart.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The bars a K-line chart shows. The x axis has at least visibleCount slots, so a short series
 * keeps its normal bar width instead of being stretched over the whole chart.
 */
public class KLineData {
    private List<KLineInfo> kLineInfos = new ArrayList<>();
    private int visibleCount;

    public void setVisibleCount(int visibleCount) {
        this.visibleCount = visibleCount;
    }

    /** The list is kept, not copied, so a caller may pass back the list it got from here. */
    public void setData(List<KLineInfo> data) {
        kLineInfos = data == null ? new ArrayList<KLineInfo>() : data;
    }

    public List<KLineInfo> getKLineInfos() {
        return kLineInfos;
    }

    public int size() {
        return kLineInfos.size();
    }

    public KLineInfo get(int index) {
        return kLineInfos.get(index);
    }

    /** One label per bar, then empty labels up to visibleCount. */
    public List<String> getXVals() {
        List<String> xVals = new ArrayList<>();
        for (KLineInfo info : kLineInfos) {
            xVals.add(info.date == null ? "" : info.date);
        }
        while (xVals.size() < visibleCount) {
            xVals.add("");
        }
        return xVals;
    }
}
