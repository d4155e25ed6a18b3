package cn.eltetor;

/**
 * Marks a service class; has no members.
 */
public @interface ServiceMarker {}
