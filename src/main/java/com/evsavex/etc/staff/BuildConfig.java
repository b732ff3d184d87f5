package com.evsavex.etc.staff;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.evsavex.etc.staff";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zyyx";
  public static final int VERSION_CODE = 295;
  public static final String VERSION_NAME = "2.9.5";
  public static final boolean IS_ONLINE = false;
}
