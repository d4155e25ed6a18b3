/*
 * Replaces the JVM-wide proxy selector with one that connects directly when the target is the
 * proxy's own host and port, and hands every other URI to the selector that was default before.
 */
package cn.eltetor;

import java.util.Objects;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * 对代理自身的主机和端口直接连接，其他地址交给原有的选择器处理。
 */
public class HostProxySelector extends ProxySelector {
    public final static List<Proxy> NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);
    public final ProxySelector delegate;
    public final String proxyHost;
    public final int proxyPort;

    public HostProxySelector(ProxySelector base, String proxyHost, int port) {
        this.delegate = Objects.requireNonNull(base);
        this.proxyHost = Objects.requireNonNull(proxyHost);
        this.proxyPort = port;
    }

    public static void install(String host, int port) {
        // A null previous default makes the constructor throw NullPointerException.
        ProxySelector base = ProxySelector.getDefault();
        ProxySelector ps = new HostProxySelector(base, host, port);
        ProxySelector.setDefault(ps);
    }

    @Override
    public List<Proxy> select(URI uri) {
        // Host match is exact and case-sensitive, and getPort is -1 for a URI without a port, so
        // proxy.host:8080 matches only when 8080 is written out.
        if (proxyHost.equals(uri.getHost()) && proxyPort == uri.getPort()) {
            return NO_PROXY_LIST;
        }
        return delegate.select(uri);
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        delegate.connectFailed(uri, sa, ioe);
    }
}
