/*
 * Constants for a release build with debugging off and a fixed application id.
 */
package cn.eltetor;

public final class AppBuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.linecorp.apng";
  public static final String BUILD_TYPE = "release";
}
