package com.smart.dntz.bean;

public class DescriptionBean {
}
