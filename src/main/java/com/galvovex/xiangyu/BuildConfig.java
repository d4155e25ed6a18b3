package com.galvovex.xiangyu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvovex.beihai";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 2024101814;
  public static final String VERSION_NAME = "2.0.7";
}
