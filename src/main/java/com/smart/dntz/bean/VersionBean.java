/*
 * Serializable, read-only description of the newest app version, with a title, content text and a
 * download url. Versions are Strings, so comparing them as text misorders them: "1.10" sorts
 * before "1.9".
 */
package com.smart.dntz.bean;

import java.io.Serializable;

/**
 * The latest app version (app/general/versionUpdate); below minVersion the update is forced.
 */
public class VersionBean implements Serializable {

    private String title;
    private String content;
    private String currentVersion;
    private String minVersion;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getUrl() {
        return url;
    }
}
