package cn.eltetor;

/**
 * A view (a player) that follows the device's network: ConnectivityMonitor tells it the new
 * network type (1 none, 2 Wi-Fi, 3 mobile data; 0 not known).
 */
public interface ViewEventListener {

    void onNetworkChanged(int netType);
}
