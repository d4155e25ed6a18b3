/*
 * Fixed build flags: debugging is off, the build type is release, and one package-name string is
 * defined.
 */
package cn.eltetor;

public final class BuildConfig2 {
    public static final boolean DEBUG = false;
    public static final String ADVERT_PACKAGE = "com.sensorsdata.analytics.advert";
    public static final String BUILD_TYPE = "release";
}
