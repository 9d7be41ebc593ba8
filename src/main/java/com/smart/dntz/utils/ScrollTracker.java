package com.smart.dntz.utils;

/**
 * Which scroll depths of a list (25, 50, 75, 100 percent) have already been reported, so each is
 * reported once per screen.
 */
public class ScrollTracker {
    public boolean reached25;
    public boolean reached50;
    public boolean reached75;
    public boolean reached100;
}
