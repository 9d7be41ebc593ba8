package com.smart.dntz.event;

/**
 * Posted when a new message arrives (the unread count changed).
 */
public class NewMessageEvent {
}
