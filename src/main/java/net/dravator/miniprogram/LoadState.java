/*
 * Abstract base for the states openUrl reports through its callback.
 */
package net.dravator.miniprogram;

public abstract class LoadState {
}
