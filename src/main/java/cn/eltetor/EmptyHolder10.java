/*
 * Declares an empty final class with no members or behaviour.
 */
package cn.eltetor;

public final class EmptyHolder10 {
}
