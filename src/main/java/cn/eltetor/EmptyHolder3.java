/*
 * Declares a final class with no members, which cannot be subclassed.
 */
package cn.eltetor;

public final class EmptyHolder3 {
}
