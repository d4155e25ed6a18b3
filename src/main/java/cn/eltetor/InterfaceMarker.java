package cn.eltetor;

/**
 * Marks an interface; has no members.
 */
public @interface InterfaceMarker {}
