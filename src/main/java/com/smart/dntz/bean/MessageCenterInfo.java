package com.smart.dntz.bean;

/**
 * A message type of the message centre with its unread count.
 */
public class MessageCenterInfo {

    private String type;
    private String name;
    private String icon;
    private int unreadNum;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getUnreadNum() {
        return unreadNum;
    }
}
