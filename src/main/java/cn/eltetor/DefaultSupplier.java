/*
 * Singleton Supplier2 whose getData always throws an IllegalStateException with no message.
 */
package cn.eltetor;

public final class DefaultSupplier implements Supplier2 {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object getData() {
        throw new IllegalStateException();
    }
}
