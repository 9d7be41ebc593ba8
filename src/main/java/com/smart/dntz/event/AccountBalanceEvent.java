package com.smart.dntz.event;

/**
 * Posted after the account balance has been reloaded.
 */
public class AccountBalanceEvent {
}
