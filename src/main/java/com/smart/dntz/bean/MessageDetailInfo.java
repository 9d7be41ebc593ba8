/*
 * Holds one message with its id, title, content, link, creation time and read flag.
 */
package com.smart.dntz.bean;

/**
 * A message (message/list, message/newList).
 */
public class MessageDetailInfo {

    private int id;
    private String title;
    private String content;
    private String link;
    private long createTime;
    private boolean readed;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLink() {
        return link;
    }

    public long getCreateTime() {
        return createTime;
    }

    public boolean isReaded() {
        return readed;
    }

    /**
     * The read flag is the only mutable field, so a message can be marked read in place without
     * being loaded again.
     */
    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
