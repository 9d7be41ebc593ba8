package com.smart.dntz.event;

/**
 * Posted after the SKU list has been reloaded.
 */
public class SkuListUpdatedEvent {
}
