package cn.eltetor;

import androidx.annotation.ReplaceWith;

import android.os.Bundle;
import android.os.IBinder;

/**
 * Helper for accessing features in {@link Bundle}.
 */
@Deprecated
public final class BundleCompat {

    /**
     * Returns the IBinder value associated with the given key, or null if no
     * mapping of the desired type exists for the given key or a null value is
     * explicitly associated with the key.
     *
     * @param key The key of the desired mapping
     * @return an IBinder value, or null
     */
    @ReplaceWith(expression = "bundle.getBinder(key)")
    @Deprecated
    public static IBinder getBinder(final Bundle bundle, final String key)
    {
        // Forwards directly to the Bundle, so bundle must be non-null.
        return bundle.getBinder(key);
    }

    /**
     * Inserts an IBinder value into the mapping of this Bundle, replacing any
     * existing value for the given key.  Either key or value may be null.
     * @param key a String, or null
     * @param binder an IBinder object, or null
     */
    @ReplaceWith(expression = "bundle.putBinder(key, binder)")
    @Deprecated
    public static void putBinder(final Bundle bundle, final String key, final IBinder binder)
    {
        // Null key and binder are passed through unchanged.
        bundle.putBinder(key, binder);
    }
}
