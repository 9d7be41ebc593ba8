package com.smart.dntz.utils;

/**
 * App-wide settings: keys of the outside services (placeholders, to be replaced by the real keys
 * of a release build), switches, and a few values learned at run time.
 */
public final class AppConfig {

    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String ONE_LOGIN_APP_ID = "YOUR_ONE_LOGIN_APP_ID";
    public static final String UDESK_DOMAIN = "YOUR_UDESK_DOMAIN";
    public static final String UDESK_APP_KEY = "YOUR_UDESK_APP_KEY";
    public static final String UDESK_APP_ID = "YOUR_UDESK_APP_ID";

    /**
     * Whether this build has the invite-code feature (invite dialog, invite field at login, invite
     * menus).
     */
    private static final boolean INVITE_ENABLED = true;

    /**
     * Original id of the WeChat mini program that takes mini-program payments; the server's
     * wx_program_id replaces it once loaded.
     */
    public static String programId = "YOUR_MINI_PROGRAM_ID";

    /**
     * Device id sent with a password login; null when none has been set.
     */
    public static String deviceId;

    private AppConfig() {
    }

    public static boolean isInviteEnabled() {
        return INVITE_ENABLED;
    }
}
