/*
 * Holds one shared Consumer2 instance; the class declares nothing else.
 */
package cn.eltetor;

/**
 * Shared stateless instance.
 */
public final class EmptyCallback implements Consumer2 {

    public static final Consumer2 INSTANCE = new EmptyCallback();
}
