package com.smart.dntz.event;

/**
 * A change of the user's state. Subscribed to (MainActivity), posted by nothing in the app.
 */
public class UserStateEvent {
}
