/*
 * Declares no members and has only the implicit public constructor.
 */
package cn.eltetor;

public final class EmptyHolder12 {
}
