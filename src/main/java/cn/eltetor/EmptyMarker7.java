/*
 * Declares a final class with no fields, methods or constructors.
 */
package cn.eltetor;

public final class EmptyMarker7 {
}
