package cn.eltetor;

/**
 * Marks an annotation type or one of its elements; has no members.
 */
public @interface ElementMarker {}
