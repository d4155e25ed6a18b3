/*
 * Empty final class with no members; usable only as a type name.
 */
package cn.eltetor;

public final class TokenResult {}
