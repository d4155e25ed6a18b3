/*
 * Fixed release build constants for a library, including a deprecated APPLICATION_ID equal to
 * LIBRARY_PACKAGE_NAME, a version code of -1 and an empty version name.
 */
package cn.eltetor;

public final class CircleImageBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "de.hdodenhof.circleimageview";
  @Deprecated
  public static final String APPLICATION_ID = "de.hdodenhof.circleimageview";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
