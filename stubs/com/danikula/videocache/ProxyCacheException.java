// Stand-in for AndroidVideoCache (com.danikula.videocache), published outside the registry: the proxy
// that would cache videos while they play; here it keeps its cache folder and file naming, and proxies
// nothing.
package com.danikula.videocache;

public class ProxyCacheException extends Exception {
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
