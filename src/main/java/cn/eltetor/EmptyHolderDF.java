/*
 * An empty final class that has no fields, methods or constructors.
 */
package cn.eltetor;

public final class EmptyHolderDF {
}
