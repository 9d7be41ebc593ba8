package com.smart.dntz.bean;

/**
 * A message pushed over MQTT: its type and its payload.
 */
public class MqttMessageBean<T> {

    private String type;
    private T data;

    public String getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
