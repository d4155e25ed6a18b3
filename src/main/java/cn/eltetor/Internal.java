package cn.eltetor;

/**
 * Marks a type or member meant for the library's own use, not for its callers.
 */
public @interface Internal {}
