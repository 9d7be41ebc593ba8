/*
 * Serializable, so an advert can be stored or passed as a whole by Java serialization; title,
 * image address and link are exposed read-only.
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * An advert: banner or popup (app/general/adver).
 */
public class BannerBean implements Serializable {

    private String title;
    private String mainPhoto;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
