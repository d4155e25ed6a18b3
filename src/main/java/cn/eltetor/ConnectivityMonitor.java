package cn.eltetor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the device's connectivity and tells its listeners the new network type
 * (NET_NONE, NET_WIFI, NET_MOBILE; NET_UNKNOWN before the first look) when it changes. One per
 * application; it listens from the first getInstance (or start()) until stop() or release().
 */
public class ConnectivityMonitor {

    public static final int NET_UNKNOWN = 0;
    public static final int NET_NONE = 1;
    public static final int NET_WIFI = 2;
    public static final int NET_MOBILE = 3;

    private static ConnectivityMonitor instance;

    private final Context context;
    private final List<ViewEventListener> listeners = new CopyOnWriteArrayList<>();
    private BroadcastReceiver receiver;
    private int lastType = -1;

    private ConnectivityMonitor(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ConnectivityMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new ConnectivityMonitor(context);
        }
        instance.register();
        return instance;
    }

    public List<ViewEventListener> listeners() {
        return listeners;
    }

    private void register() {
        if (receiver != null) {
            return;
        }
        lastType = currentType();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                int type = currentType();
                if (type == lastType) {
                    return;
                }
                lastType = type;
                for (ViewEventListener listener : listeners) {
                    listener.onNetworkChanged(type);
                }
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public int currentType() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NET_WIFI : NET_MOBILE;
    }

    /**
     * Watches again after stop(); the listeners hear the next change.
     */
    public synchronized void start() {
        register();
    }

    /**
     * Stops watching; the listeners stay for the next start().
     */
    public synchronized void stop() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiver = null;
        }
    }

    /**
     * Stops watching and forgets the listeners.
     */
    public synchronized void release() {
        stop();
        listeners.clear();
    }
}
