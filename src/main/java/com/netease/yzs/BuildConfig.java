package com.netease.yzs;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.netease.yzs";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "4.3.20";
  public static final int VERSION_CODE = 120;
}
