package com.dravator.client.callback;

/**
 * Told about the picture (poster) of a local-life page share; a share of such a page carries it.
 */
public interface O2OPostImageCallback {
}
