package cn.eltetor;

/**
 * Marks a type for its package; has no members.
 */
public @interface PackageAnnotation {}
