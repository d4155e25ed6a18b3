package cn.eltetor;

/**
 * Marks an annotation type; has no members.
 */
public @interface MetaMarker {}
