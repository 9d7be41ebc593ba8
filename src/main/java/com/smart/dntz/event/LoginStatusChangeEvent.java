package com.smart.dntz.event;

/**
 * Posted on login (true) and logout (false).
 */
public class LoginStatusChangeEvent {

    private final boolean login;

    public LoginStatusChangeEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
