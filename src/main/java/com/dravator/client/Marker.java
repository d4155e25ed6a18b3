package com.dravator.client;

/**
 * Marker：标记
 */
public interface Marker {
}
