package com.smart.dntz.event;

/**
 * Posted after the user's profile has been reloaded or changed.
 */
public class UserInfoUpdateEvent {
}
