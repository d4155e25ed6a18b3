/*
 * Shared supplier whose data is the manager's current value, taken from the SharedContext
 * instance.
 */
package cn.eltetor;

public final class ThemeSupplier implements Supplier2 {
    public static final ThemeSupplier INSTANCE = new ThemeSupplier();

    @Override
    public final Object getData() {
        int value = InitMarker.value;
        return Checks.checkNotNull(SharedContext.getInstance()).getManager().getCurrent();
    }
}
