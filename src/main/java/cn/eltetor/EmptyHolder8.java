/*
 * Declares a final class that declares no members at all.
 */
package cn.eltetor;

public final class EmptyHolder8 {
}
