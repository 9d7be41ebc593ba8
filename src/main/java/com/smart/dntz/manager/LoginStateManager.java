package com.smart.dntz.manager;

/**
 * Told by LoginActivity each time the login page is created. Nothing in the app reads any
 * login-page state back from it, so there is nothing for it to keep.
 */
public class LoginStateManager {
    private static volatile LoginStateManager sInstance;

    public static LoginStateManager getInstance() {
        if (sInstance == null) {
            synchronized (LoginStateManager.class) {
                if (sInstance == null) {
                    sInstance = new LoginStateManager();
                }
            }
        }
        return sInstance;
    }

    public void onLoginPageCreated() {
    }
}
