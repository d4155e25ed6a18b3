/*
 * An empty final class with no fields, methods or declared constructors.
 */
package cn.eltetor;

public final class Placeholder11 {
}
