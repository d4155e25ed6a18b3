/*
 * Fixed build constants for a release, non-debug library build: its package name, an empty flavor,
 * and a version code and name.
 */
package cn.eltetor;

public final class AnkoBuildConfig2 {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "org.jetbrains.anko.generated.supportV4";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "0.10.8";
}
