/*
 * Keeps a quote's raw prices as BigDecimal and derives the change, the rate and the display
 * strings on each call instead of storing them. Missing values fall back: the change and the rate
 * to zero, displayed prices to "--". Subclasses add source-specific fields or setters.
 */
package cn.calmebex.quotation.bean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The quote fields shared by the quote sources (socket, commodity list, HT contracts). Changes
 * are worked out from the latest price and the previous close; prices are shown with the
 * contract's decimal places (2 when the server sends none).
 */
public abstract class AbPriceBean implements IPriceBean {

    protected String contractCode;
    protected String contractName;
    protected Integer priceDecimalPlace;
    protected long now;
    protected BigDecimal latestPrice;
    protected BigDecimal openPrice;
    protected BigDecimal highestPrice;
    protected BigDecimal lowestPrice;
    protected BigDecimal preClosePrice;

    @Override
    public String getContractCode() {
        return contractCode;
    }

    public String getContractName() {
        return contractName;
    }

    public Integer getPriceDecimalPlace() {
        return priceDecimalPlace;
    }

    @Override
    public long getNow() {
        return now;
    }

    @Override
    public BigDecimal getLatestPrice() {
        return latestPrice;
    }

    public BigDecimal getPreClosePrice() {
        return preClosePrice;
    }

    @Override
    public BigDecimal getChangeAmount() {
        // If either price is missing the change is zero, so isRise reports true.
        if (latestPrice == null || preClosePrice == null) {
            return BigDecimal.ZERO;
        }
        return latestPrice.subtract(preClosePrice);
    }

    @Override
    public BigDecimal getChangeRate() {
        // A zero previous close would make the division throw, so zero is returned instead.
        if (preClosePrice == null || preClosePrice.signum() == 0) {
            return BigDecimal.ZERO;
        }
        // The amount times 100 is divided by the previous close and rounded half up to 2 places:
        // latest 10.5 against 10 gives 0.5*100/10 = 5.00.
        return getChangeAmount().multiply(BigDecimal.valueOf(100)).divide(preClosePrice, 2, RoundingMode.HALF_UP);
    }

    @Override
    public boolean isRise() {
        return getChangeAmount().signum() >= 0;
    }

    @Override
    public String getLatestPriceDisplay() {
        return display(latestPrice);
    }

    @Override
    public String getChangeAmountDisplay() {
        BigDecimal amount = getChangeAmount();
        // Only positive values get a plus sign; negatives carry their own minus, and zero gets no
        // sign.
        return (amount.signum() > 0 ? "+" : "") + display(amount);
    }

    @Override
    public String getChangeRateDisplay() {
        BigDecimal rate = getChangeRate();
        // The rate is always shown at 2 places, whatever the contract's decimal places are.
        return (rate.signum() > 0 ? "+" : "") + rate.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    @Override
    public String getOpenPriceDisplay() {
        return display(openPrice);
    }

    @Override
    public String getHighestPriceDisplay() {
        return display(highestPrice);
    }

    @Override
    public String getLowestPriceDisplay() {
        return display(lowestPrice);
    }

    @Override
    public String getPreClosePriceDisplay() {
        return display(preClosePrice);
    }

    /** The price at the contract's decimal places, or "--" when there is none. */
    protected String display(BigDecimal price) {
        if (price == null) {
            return "--";
        }
        int places = priceDecimalPlace == null ? 2 : priceDecimalPlace;
        // toPlainString avoids exponent notation; 1234.5 at 0 places rounds half up to 1235.
        return price.setScale(places, RoundingMode.HALF_UP).toPlainString();
    }
}
