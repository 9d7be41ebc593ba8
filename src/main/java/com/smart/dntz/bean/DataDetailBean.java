/*
 * Read-only model of one indicator's detail: four ValueBean figures, a publication time and a list
 * of text blocks. unempActualValue belongs only to category 1, so readers should check category
 * before relying on it.
 */
package com.smart.dntz.bean;

import java.util.List;

/**
 * An economic indicator's detail (app/news/finDataDetail). Category 1 also carries the actual
 * unemployment rate.
 */
public class DataDetailBean {

    private String categoryName;
    private int category;
    private ValueBean actualValue;
    private ValueBean predictiveValue;
    private ValueBean previousValue;
    private ValueBean unempActualValue;
    /**
     * publicationTime is a raw long; the class does no conversion.
     */
    private long publicationTime;
    private List<DataContentBean> characterContent;

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategory() {
        return category;
    }

    public ValueBean getActualValue() {
        return actualValue;
    }

    public ValueBean getPredictiveValue() {
        return predictiveValue;
    }

    public ValueBean getPreviousValue() {
        return previousValue;
    }

    public ValueBean getUnempActualValue() {
        return unempActualValue;
    }

    public long getPublicationTime() {
        return publicationTime;
    }

    public List<DataContentBean> getCharacterContent() {
        return characterContent;
    }

    /**
     * A figure as a number to compare and as the text to show.
     */
    public static class ValueBean {

        /**
         * value is a double for comparing figures and valueDisplay is the ready-formatted text.
         * Comparisons therefore never need to parse the display string.
         */
        private double value;
        private String valueDisplay;

        public double getValue() {
            return value;
        }

        public String getValueDisplay() {
            return valueDisplay;
        }
    }
}
