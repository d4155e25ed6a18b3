/*
 * Declares an empty final class with no members.
 */
package cn.eltetor;

public final class Constants {
}
