/*
 * Compile-time constants for a release build with debugging off: an application id, the build type
 * and a version label text.
 */
package cn.eltetor;

public final class AppVersionConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "shuyu.com.androidvideocache";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_INFO = ". Version: 11.0.0";
}
