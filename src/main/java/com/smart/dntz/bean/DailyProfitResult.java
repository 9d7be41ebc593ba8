/*
 * Splits the ranking response into the ranked rows (DailyProfitBean) and the signed-in user's own
 * summary fields at top level. rank is a String rather than a number, so it holds the user's place
 * exactly as sent, even when that is not numeric.
 */
package com.smart.dntz.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * The daily profit ranking (/gain/top/list): the ranked users, the signed-in user's own rank and
 * profit, and when the day ends.
 */
public class DailyProfitResult {

    private List<DailyProfitBean> profitList;
    private String rank;
    private String nickname;
    private String profilePhoto;
    private BigDecimal profitAmount;
    /**
     * endTime is a raw long; this class applies no unit or time zone to it.
     */
    private long endTime;

    public List<DailyProfitBean> getProfitList() {
        return profitList;
    }

    public String getRank() {
        return rank;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public BigDecimal getProfitAmount() {
        return profitAmount;
    }

    public long getEndTime() {
        return endTime;
    }

    public static class DailyProfitBean {

        private String nickname;
        private String profilePhoto;
        private int level;
        private BigDecimal profitAmount;
        /**
         * point is a separate int next to profitAmount; nothing here derives one from the other.
         */
        private int point;
        /**
         * Marks the row that belongs to the signed-in user, so it can be picked out without
         * comparing nicknames.
         */
        private boolean myself;

        public String getNickname() {
            return nickname;
        }

        public String getProfilePhoto() {
            return profilePhoto;
        }

        public int getLevel() {
            return level;
        }

        public BigDecimal getProfitAmount() {
            return profitAmount;
        }

        public int getPoint() {
            return point;
        }

        public boolean isMyself() {
            return myself;
        }
    }
}
