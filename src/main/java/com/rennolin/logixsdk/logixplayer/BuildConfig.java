package com.rennolin.logixsdk.logixplayer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.rennolin.logixsdk.logixplayer";
  /**
   * @deprecated APPLICATION_ID is unreliable in AndroidStudio and when publishing
   * multiple APKs. Use BuildConfig.LIBRARY_PACKAGE_NAME instead.
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.rennolin.logixsdk.logixplayer";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6.0";
  // Field from default config.
  public static final int LOGIX_SDK_VERSION_CODE = 7;
  // Field from default config.
  public static final String LOGIX_SDK_VERSION_NAME = "1.6.0";
}
