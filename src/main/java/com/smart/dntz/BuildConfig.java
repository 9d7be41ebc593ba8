package com.smart.dntz;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.djdg";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 57;
  public static final String VERSION_NAME = "4.1.7";
  public static final String FLAVOR = "DJDG";
  public static final boolean IS_LOG_ENABLED = false;
}
