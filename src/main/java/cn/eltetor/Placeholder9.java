/*
 * Empty final class with no fields or methods.
 */
package cn.eltetor;

public final class Placeholder9 {
}
