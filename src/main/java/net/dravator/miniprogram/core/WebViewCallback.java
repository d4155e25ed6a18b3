/*
 * Declares an empty interface, so implementers take on no methods.
 */
package net.dravator.miniprogram.core;

public interface WebViewCallback {
}
