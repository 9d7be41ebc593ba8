package com.smart.dntz.event;

/**
 * A message pushed by the server over MQTT, as received (JSON text).
 */
public class MqttMessageEvent {

    private final String message;

    public MqttMessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
