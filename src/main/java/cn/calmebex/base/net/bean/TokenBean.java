package cn.calmebex.base.net.bean;

/**
 * The session token returned by login and register.
 */
public class TokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
