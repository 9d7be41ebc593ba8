package com.smart.dntz.event;

/**
 * Posted when a commodity's market opens or closes.
 */
public class MarketStatusChangeEvent {

    private final String contractCode;
    private final boolean inTrade;

    public MarketStatusChangeEvent(String contractCode, boolean inTrade) {
        this.contractCode = contractCode;
        this.inTrade = inTrade;
    }

    /**
     * The commodity's id (the contract code the quote views hold).
     */
    public String getContractCode() {
        return contractCode;
    }

    /**
     * True while the market is open for trading, false when closed.
     */
    public boolean isInTrade() {
        return inTrade;
    }
}
