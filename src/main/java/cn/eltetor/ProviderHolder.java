/*
 * Keeps one static ProviderFactory, built at class initialization, and returns the helper held in
 * ProviderHelperHolder.INSTANCE.
 */
package cn.eltetor;

public final class ProviderHolder {

    public static final ProviderFactory factory = new DefaultProviderFactory();

    public static ProviderHelper getProviderHelper() {
        return ProviderHelperHolder.INSTANCE;
    }
}
