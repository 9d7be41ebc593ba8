package com.smart.dntz.event;

/**
 * Asks the pending-orders list to reload.
 */
public class PendingOrderRefreshEvent {
}
