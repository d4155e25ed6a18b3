/*
 * Empty final class with no members; it cannot be subclassed.
 */
package cn.eltetor;

public final class ReservedC {}
