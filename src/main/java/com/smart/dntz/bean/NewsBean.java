/*
 * Holds one news item, its title, source, image link, article link and time as a long, exposed
 * through getters only.
 */
package com.smart.dntz.bean;

/**
 * A news item (app/news/itNewsList, app/news/bigNewsList).
 */
public class NewsBean {

    private String title;
    private String source;
    private String imgUrl;
    private String link;
    private long time;

    public String getTitle() {
        return title;
    }

    public String getSource() {
        return source;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public long getTime() {
        return time;
    }
}
