/*
 * A process-wide singleton that looks up the ConnectivityManager once. isActive asks it for the
 * active network on every call, so the result is never cached.
 */
package com.dravator.xinhuasdk.base;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's network state, asked of the system's connectivity service each time.
 */
public class NetworkStateManager {

    private static volatile NetworkStateManager instance;

    private final ConnectivityManager connectivityManager;

    private NetworkStateManager(Application application) {
        connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static NetworkStateManager getInstance(Application application) {
        // The check is repeated inside the lock so that two threads racing past the first check
        // create only one instance. The volatile field publishes the finished object to other
        // threads. Once the instance exists, the application passed on later calls is ignored.
        if (instance == null) {
            synchronized (NetworkStateManager.class) {
                if (instance == null) {
                    instance = new NetworkStateManager(application);
                }
            }
        }
        return instance;
    }

    /** Whether a network is connected now. */
    public boolean isActive() {
        // If getSystemService returned null, the device is reported as offline.
        if (connectivityManager == null) {
            return false;
        }
        // Null when no network is active, which also yields false.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
