package com.smart.dntz.event;

/**
 * Posted when the new-user coupon dialog closes without an order.
 */
public class CloseTradeEvent {
}
