/*
 * Fixed constants that describe a release, non-debug build of the application.
 */
package cn.eltetor;

public final class BuildConfig3 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lihang";
  public static final String BUILD_TYPE = "release";
}
