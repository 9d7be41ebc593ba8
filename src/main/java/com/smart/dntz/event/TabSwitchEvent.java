package com.smart.dntz.event;

/**
 * Asks the trade page to show its tab at index (0 held positions, 1 pending orders); posted
 * sticky, so it also reaches a trade page created later.
 */
public class TabSwitchEvent {

    private final int index;

    public TabSwitchEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
