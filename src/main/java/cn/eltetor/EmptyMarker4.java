/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package cn.eltetor;

public final class EmptyMarker4 {
}
