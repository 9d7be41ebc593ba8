package cn.calmebex.chart.enums;

/**
 * The chart indicators. MA, EMA and BOLL are drawn over the candles; the others in the assist
 * chart below.
 */
public enum EIndex {
    MA("MA"),
    EMA("EMA"),
    BOLL("BOLL"),
    MACD("MACD"),
    KDJ("KDJ"),
    RSI("RSI"),
    DMI("DMI"),
    WR("WR"),
    DMA("DMA"),
    CCI("CCI"),
    ATR("ATR");

    private final String tag;

    EIndex(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
