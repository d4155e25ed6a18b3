package cn.eltetor;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.dagger.internal.Preconditions;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
/**
 * Factory for a String obtained from EventStoreModule; a single shared instance is held in the
 * nested holder and returned by getInstance.
 */
public final class StringFactory implements Factory<String> {
    public static StringFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String provideString() {
        // Throws if the module returns null, with the stock message for non-nullable provider
        // methods.
        return Preconditions.checkNotNull(EventStoreModule_DbNameFactory.dbName(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public String get() {
        return provideString();
    }

    public static final class SingletonHolder {
        public static final StringFactory INSTANCE = new StringFactory();

        public static StringFactory getInstance() {
            return INSTANCE;
        }
    }
}
