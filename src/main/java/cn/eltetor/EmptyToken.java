/*
 * Declares a member-less final class whose instances hold nothing at all.
 */
package cn.eltetor;

public final class EmptyToken {
}
