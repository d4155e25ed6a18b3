package com.dravator.client.callback;

/**
 * Receives the signed-in user's id (empty when nobody is signed in) that a local-life page asked
 * for.
 */
public interface O2OAsyncUIDCallback {
    void setUserId(String userId);
}
