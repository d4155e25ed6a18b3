package cn.eltetor;

/**
 * A consumer type whose implementing it is its only role; declares no members.
 */
public interface Consumer2 {}
