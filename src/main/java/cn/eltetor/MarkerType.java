package cn.eltetor;

/**
 * A type whose implementing it is its only role; declares no members.
 */
public interface MarkerType {}
