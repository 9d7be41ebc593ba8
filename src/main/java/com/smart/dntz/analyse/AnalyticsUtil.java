package com.smart.dntz.analyse;

import com.smart.dntz.constant.SynthesisType;
import com.smart.dntz.manager.ActionManager;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * Counts uses of app functions on the app's own server (ActionManager's general events): each
 * call of track adds one to the named counter ("..._times"), trackEventDuration reports a value.
 */
public final class AnalyticsUtil {

    private AnalyticsUtil() {
    }

    /**
     * Counts one use. A null name (a commodity without a counter) is ignored.
     */
    public static void track(String eventName) {
        if (eventName != null) {
            ActionManager.getInstance().uploadEvent(eventName);
        }
    }

    /**
     * Reports how long something took, e.g. seconds spent on a page.
     */
    public static void trackEventDuration(String eventName, BigDecimal value) {
        ActionManager.getInstance().uploadEventWithValue(eventName, value);
    }

    /**
     * Counter of a commodity's quote views: "quotation_ag_times" for silver (100200018) and so on;
     * null for commodities that are not counted.
     */
    public static String buildEventName(String commodityId) {
        String name = shortName(commodityId);
        return name == null ? null : "quotation_" + name + "_times";
    }

    /**
     * Counter of the SKU at position (0-based) of a commodity: "quotation_ag_sku1_times" for the
     * first silver SKU; null for commodities that are not counted.
     */
    public static String buildEventName(String commodityId, int position) {
        String name = shortName(commodityId);
        return name == null ? null : "quotation_" + name + "_sku" + (position + 1) + "_times";
    }

    /**
     * Counts taps on a home menu entry: "menu_" + its name + "_times".
     */
    public static void trackMenuClick(String menuName) {
        track("menu_" + menuName + "_times");
    }

    /**
     * Counts taps on a home section tab: "gain_square_times" for GAIN_SQUARE and so on.
     */
    public static void trackSynthesis(SynthesisType type) {
        if (type != null) {
            track(type.name().toLowerCase(Locale.US) + "_times");
        }
    }

    /**
     * The counted commodities and their short names (the same list the quote page counts).
     */
    private static String shortName(String commodityId) {
        if (commodityId == null) {
            return null;
        }
        switch (commodityId) {
            case "100200018":
                return "ag";
            case "100200020":
                return "au";
            case "100200022":
                return "pd";
            case "100200024":
                return "cu";
            case "100200026":
                return "ni";
            case "100200028":
                return "corn";
            case "100200030":
                return "bean";
            case "100200032":
                return "wheat";
            case "100200034":
                return "zn";
            default:
                return null;
        }
    }
}
