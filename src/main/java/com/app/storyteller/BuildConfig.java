package com.app.storyteller;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.app.storyteller";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://app.api-host.example/api/";
  public static final int VERSION_CODE = 71;
  public static final String VERSION_NAME = "1.2.0";
}
