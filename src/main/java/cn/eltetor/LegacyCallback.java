/*
 * Deprecated interface with two no-argument callbacks, onPrimary and onSecondary.
 */
package cn.eltetor;

@Deprecated
public interface LegacyCallback {
    void onPrimary();
    void onSecondary();
}
