/*
 * Declares a final class with no members.
 */
package cn.eltetor;

public final class EmptyUtils2 {
}
