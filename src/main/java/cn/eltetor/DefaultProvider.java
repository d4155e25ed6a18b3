/*
 * Exposes one shared instance of this Provider implementation through DEFAULT.
 */
package cn.eltetor;

public final class DefaultProvider
implements Provider {
    public static final Provider DEFAULT = new DefaultProvider();
}
