/*
 * Compile-time constants for a release build with debugging off: the application id, the build
 * type and an app key.
 */
package cn.eltetor;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.dravator.onelogin";
  public static final String BUILD_TYPE = "release";
  public static final String APP_KEY = "YOUR_APP_KEY";
}
