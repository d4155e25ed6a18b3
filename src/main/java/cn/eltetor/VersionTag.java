package cn.eltetor;

/**
 * The version a type was written for.
 */
public @interface VersionTag {
    String version();
}
