package com.smart.dntz.event;

/**
 * Posted after the user's profit information has been reloaded.
 */
public class ProfitInfoUpdateEvent {
}
