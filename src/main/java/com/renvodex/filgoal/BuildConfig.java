package com.renvodex.filgoal;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.renvodex.filgoal";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "playstore_version";
  public static final int VERSION_CODE = 159;
  public static final String VERSION_NAME = "6.8.0";
  public static final boolean IsPlayStore = true;
}
