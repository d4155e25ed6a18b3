package cn.eltetor;

import androidx.annotation.Nullable;
/**
 * Factory for a String obtained from TransportModule; a single shared instance is held in the
 * nested holder and returned by getInstance.
 */
public final class StringFactory implements Provider2<String> {
    public static StringFactory getInstance() {
        return SingletonHolder.getInstance();
    }

    public static String provideString() {
        // Throws if the module returns null, with the stock message for non-nullable provider
        // methods.
        return Preconditions.checkNotNull(TransportModule.provideSqliteDbName(), "Cannot return null from a non-@Nullable @Provides method");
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
