package cn.eltetor;

import javax.annotation.CheckForNull;

public final class MemoizingSupplier implements Supplier2 {
    public volatile Supplier2 delegate;

    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "delegate".
    @CheckForNull
    public Object value;

    public MemoizingSupplier(Supplier2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object getData() {
        // A 2-field variant of Double Checked Locking.
        Supplier2 d = delegate;
        // After the first call delegate is UNINITIALIZED, and later calls skip the lock and return
        // the cached value.
        if (d != UNINITIALIZED) {
            synchronized (this) {
                // Re-checked under the lock so the delegate runs only once even when calls race.
                if (delegate != UNINITIALIZED) {
                    Object t = delegate.getData();
                    value = t;
                    delegate = UNINITIALIZED;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object d = delegate;
        return "Suppliers.memoize(" + (d == UNINITIALIZED ? "<supplier that returned " + value + ">" : d) + ")";
    }

    public static final Supplier2 UNINITIALIZED = DefaultSupplier.INSTANCE;
}
