package com.smart.dntz.bean;

public class MqttMessageBean<T> {
}
