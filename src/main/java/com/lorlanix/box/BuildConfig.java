package com.lorlanix.box;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorlanix.box";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.7.8";
  public static final String UTSVersion = "46313034394238";
  public static final String OAK = "YOUR_APP_KEY";
}
