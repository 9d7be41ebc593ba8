package com.smart.dntz.event;

/**
 * Posted after the user's experience (level, points) information has been reloaded.
 */
public class UserExperienceInfoUpdateEvent {
}
