package com.smart.dntz.bean;

/**
 * The home page floating images: for guests and for signed-in users.
 */
public class FloatImgBean {

    private String homePage;
    private String homeLoginPage;

    public String getHomePage() {
        return homePage;
    }

    public String getHomeLoginPage() {
        return homeLoginPage;
    }
}
