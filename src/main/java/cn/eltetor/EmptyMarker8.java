/*
 * Empty final class; it has no fields, methods or logic inside.
 */
package cn.eltetor;

public final class EmptyMarker8 {}
