package com.smart.dntz.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A level-up pushed over MQTT (LEVEL_UP): old and new level, reward coupons and the new points
 * discount (0.9 = 9折).
 */
public class UserLevelBean implements Serializable {

    private int oldLevel;
    private int newLevel;
    private double newDiscount;
    private List<String> couponNameList;

    public int getOldLevel() {
        return oldLevel;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public double getNewDiscount() {
        return newDiscount;
    }

    public List<String> getCouponNameList() {
        return couponNameList;
    }
}
