/*
 * Single shared Consumer2 instance whose class adds no members of its own.
 */
package cn.eltetor;

public final class NoOpConsumer implements Consumer2 {
    public static final Consumer2 INSTANCE = new NoOpConsumer();
}
