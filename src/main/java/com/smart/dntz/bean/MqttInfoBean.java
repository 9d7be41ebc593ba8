/*
 * Holds the broker host, group id, topic, user name and password needed to connect over MQTT, all
 * as Strings behind getters with no setters.
 */
package com.smart.dntz.bean;

/**
 * How to reach the MQTT broker (/mqtt/connectInfo).
 */
public class MqttInfoBean {

    private String host;
    private String groupId;
    private String topic;
    private String userName;
    private String password;

    public String getHost() {
        return host;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }
}
