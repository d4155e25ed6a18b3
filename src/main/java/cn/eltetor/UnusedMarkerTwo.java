/*
 * Empty final class with no members and no behaviour of its own.
 */
package cn.eltetor;

public final class UnusedMarkerTwo {
}
