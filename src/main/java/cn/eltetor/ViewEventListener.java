package cn.eltetor;

/**
 * A view (a player) that follows the device's network: ConnectivityMonitor tells it the new
 * network type (0 none, 1 Wi-Fi, 2 mobile data).
 */
public interface ViewEventListener {

    void onNetworkChanged(int netType);
}
