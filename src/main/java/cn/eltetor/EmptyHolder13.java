/*
 * Final class with no members, state or behavior.
 */
package cn.eltetor;

public final class EmptyHolder13 {
}
