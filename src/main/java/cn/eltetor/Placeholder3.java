/*
 * Empty final class with no members.
 */
package cn.eltetor;

public final class Placeholder3 {
}
