/*
 * Data holder for one video preload: the byte count to fetch, the source URL, the proxy URL and
 * request headers. Constructors without a byte count use PRE_LOAD_SIZE, and those without headers
 * supply a new empty HashMap.
 */
package com.dravator.basic.dao.utils.videopreload;

import java.util.HashMap;
import java.util.Map;

public class VideoPreLoadModel {

    /**
     * 1024 * 10 * 1000 = 10,240,000 bytes, the default preload amount.
     */
    public static final int PRE_LOAD_SIZE = 1024 * 10 * 1000;

    public int preLoadBytes;
    public String originalUrl;
    public String proxyUrl;

    public Map<String,String> header;

    public VideoPreLoadModel(int preLoadBytes, String originalUrl, String proxyUrl) {
        this(preLoadBytes,originalUrl,proxyUrl,new HashMap<>());
    }

    public VideoPreLoadModel(String originalUrl, String proxyUrl) {
        this(PRE_LOAD_SIZE,originalUrl,proxyUrl,new HashMap<>());
    }

    /**
     * The header map is stored by reference, so later changes by the caller show here, and a null
     * map stays null.
     */
    public VideoPreLoadModel(int preLoadBytes, String originalUrl, String proxyUrl, Map<String, String> header) {
        this.preLoadBytes = preLoadBytes;
        this.originalUrl = originalUrl;
        this.proxyUrl = proxyUrl;
        this.header = header;
    }

    public VideoPreLoadModel(String originalUrl, String proxyUrl, Map<String, String> header) {
        this(PRE_LOAD_SIZE,originalUrl,proxyUrl,header);
    }


    public Map<String, String> getHeader() {
        return header;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public int getPreLoadBytes() {
        return preLoadBytes;
    }

    public String getProxyUrl() {
        return proxyUrl;
    }

    public void setHeader(Map<String, String> header) {
        this.header = header;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPreLoadBytes(int preLoadBytes) {
        this.preLoadBytes = preLoadBytes;
    }

    public void setProxyUrl(String proxyUrl) {
        this.proxyUrl = proxyUrl;
    }
}
