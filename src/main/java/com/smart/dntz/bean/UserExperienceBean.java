/*
 * Read-only user progress: the level and points as ints, experience and next-level experience as
 * longs, an advantage as a double and a speed as a BigDecimal.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;

/**
 * The user's level, points and experience rates (exper/user).
 */
public class UserExperienceBean {

    private int level;
    /**
     * Because these are longs, large experience totals do not overflow as an int would past about
     * 2.1 billion.
     */
    private long experience;
    private long nextExperience;
    private int point;
    private double advantage;
    private BigDecimal speed;

    public int getLevel() {
        return level;
    }

    public long getExperience() {
        return experience;
    }

    public long getNextExperience() {
        return nextExperience;
    }

    public int getPoint() {
        return point;
    }

    public double getAdvantage() {
        return advantage;
    }

    public BigDecimal getSpeed() {
        return speed;
    }
}
