package cn.calmebex.chart.enums;

/**
 * The indicator parameters with their usual defaults. The name is the key the value is stored
 * under.
 */
public enum EIndexParam {
    MA1(5), MA2(10), MA3(20),
    EMA1(5), EMA2(10), EMA3(20),
    BOLL_N(20), BOLL_P(2),
    MACD_SHORT(12), MACD_LONG(26), MACD_M(9),
    KDJ_N(9), KDJ_M1(3), KDJ_M2(3),
    RSI1(6), RSI2(12), RSI3(24),
    DMI_N(14), DMI_M(6),
    WR1(10), WR2(6),
    DMA_SHORT(10), DMA_LONG(50), DMA_M(10),
    CCI_N(14),
    ATR_N(14);

    private final int defaultVal;

    EIndexParam(int defaultVal) {
        this.defaultVal = defaultVal;
    }

    public int getDefaultVal() {
        return defaultVal;
    }
}
