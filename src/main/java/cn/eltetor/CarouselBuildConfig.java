/*
 * Compile-time release-build constants: debugging off, build type release, fixed application id.
 */
package cn.eltetor;

public final class CarouselBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.carousel";
  public static final String BUILD_TYPE = "release";
}
