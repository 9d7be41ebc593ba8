package com.smart.dntz.event;

/**
 * Asks the held-positions list to reload.
 */
public class HoldOrderRefreshEvent {
}
