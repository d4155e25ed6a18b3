package cn.eltetor;

/**
 * Marks a type or an annotation type; has no members.
 */
public @interface MarkerAnnotation {}
