package com.smart.dntz.bean;

public class FloatImgBean {
}
