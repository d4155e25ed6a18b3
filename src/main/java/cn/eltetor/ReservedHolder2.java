/*
 * Empty final class with no fields, methods or declared constructors.
 */
package cn.eltetor;

public final class ReservedHolder2 {
}
