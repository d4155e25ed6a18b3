/*
 * Holds a single shared instance of this memberless Consumer2 implementation in INSTANCE.
 */
package cn.eltetor;

public final class SingletonHolder implements Consumer2 {
    public static final Consumer2 INSTANCE = new SingletonHolder();

}
