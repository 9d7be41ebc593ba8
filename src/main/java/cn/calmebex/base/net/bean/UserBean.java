/*
 * Holds one user's profile fields. Being Serializable, it can be passed whole through an Intent or
 * a Bundle.
 */
package cn.calmebex.base.net.bean;

import java.io.Serializable;

/**
 * The signed-in user (user/info); also each follower shown on an order.
 */
public class UserBean implements Serializable {

    private String userId;
    private String nickname;
    private String mobile;
    private String profilePhoto;
    /**
     * A raw long, which the shown code never converts.
     */
    private long createTime;
    private boolean firstPay;
    private boolean hasRealName;

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    /**
     * The only setter, so profilePhoto is the one field that can change after the bean is filled.
     */
    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isFirstPay() {
        return firstPay;
    }

    /**
     * Named with an is-prefix over the field hasRealName, so it reads as isHasRealName.
     */
    public boolean isHasRealName() {
        return hasRealName;
    }
}
