/*
 * Supplies one shared Consumer2 through the static INSTANCE field.
 */
package cn.eltetor;

public final class NoOp2 implements Consumer2 {
    public static final Consumer2 INSTANCE = new NoOp2();
}
