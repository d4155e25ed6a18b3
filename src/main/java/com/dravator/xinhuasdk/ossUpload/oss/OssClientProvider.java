/*
 * Builds OSS clients and caches them in a static map keyed by endpoint, so builds for the same
 * endpoint share one client. create returns a new builder holding the context, and callers chain
 * setters for endpoint and credentials. buildClient then either returns the cached client for that
 * endpoint, or picks a credential provider, builds a client with a fixed configuration and caches
 * it. Because the key is the endpoint alone, credentials given after the first build for an
 * endpoint are not used.
 */
package com.dravator.xinhuasdk.ossUpload.oss;

import android.content.Context;
import android.text.TextUtils;

import cn.eltetor.AuthServerCredentialProvider;
import cn.eltetor.OssSignFunction;
import cn.eltetor.OssTokenFunction;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * @Description 功能描述: oss 客户端提供者
 */
public class OssClientProvider {

    /**
     * Shared by all builders. The key is the endpoint string exactly as passed, so two spellings
     * of one host give two clients.
     */
    public static ConcurrentHashMap<String, OSSClient> clientCache = new ConcurrentHashMap<>();

    public static ConcurrentHashMap getClientCache() {
        return clientCache;
    }

    /**
     * Replaces the whole cache, so earlier clients are no longer found. If this is set to null,
     * buildClient makes a new map.
     */
    public static ConcurrentHashMap setClientCache(ConcurrentHashMap clientCache) {
        OssClientProvider.clientCache = clientCache;
        return clientCache;
    }

    /**
     * Holds the settings for one build request. Instances share nothing except the static cache.
     */
    public static class SingletonOssProvider {
        public Context context;
        public String accessId;
        public String accessKey;
        public String endPoint;
        public OSSAuthCredentialsProvider credentialProvider;
        public String authServerUrl;
        public OssSignFunction signFunction;
        public OssTokenFunction tokenFunction;

        public SingletonOssProvider(Context context) {
            this.context = context;
        }

        public String getAccessId() {
            return accessId;
        }

        public String getAccessKey() {
            return accessKey;
        }

        public OSSAuthCredentialsProvider getCredentialProvider() {
            return credentialProvider;
        }

        /**
         * Called only when a new client is created, so a cached client keeps the settings from its
         * first build.
         */
        public ClientConfiguration createClientConfiguration() {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000); // 连接超时 15s
            conf.setSocketTimeout(15 * 1000); // 读取超时 15s
            conf.setMaxConcurrentRequest(5); // 最大并发请求数 5个
            conf.setMaxErrorRetry(0); // 失败后不重试
            return conf;
        }

        public String getEndPoint() {
            return endPoint;
        }

        public String getAuthServerUrl() {
            return authServerUrl;
        }

        public OssSignFunction getSignFunction() {
            return signFunction;
        }

        public OssTokenFunction getTokenFunction() {
            return tokenFunction;
        }

        public SingletonOssProvider setAccessId(String accessId) {
            this.accessId = accessId;
            return this;
        }

        public SingletonOssProvider setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public SingletonOssProvider setEndPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public SingletonOssProvider setAuthServerUrl(String authServerUrl) {
            this.authServerUrl = authServerUrl;
            return this;
        }

        public SingletonOssProvider setSignFunction(OssSignFunction signFunction) {
            this.signFunction = signFunction;
            return this;
        }

        public SingletonOssProvider setTokenFunction(OssTokenFunction tokenFunction) {
            this.tokenFunction = tokenFunction;
            return this;
        }

        public OSS buildClient() {
            if (getClientCache() == null) {
                setClientCache(new ConcurrentHashMap<>());
            }
            // The endpoint is checked before the cache lookup, so an empty endpoint throws even
            // when clients exist.
            if (TextUtils.isEmpty(getEndPoint())) {
                throw new IllegalArgumentException("ossEndPoint is null!");
            }

            OSSClient ossClient;
            if (getClientCache().containsKey(getEndPoint())) {
                ossClient = (OSSClient) getClientCache().get(getEndPoint());
            } else {
                // Credentials are chosen in this order. An explicit provider wins. Otherwise, with
                // no auth server URL, the access id and key must both be set and become an STS
                // provider with an empty security token. Otherwise the auth server URL is used
                // with the sign and token functions. Example: provider null, URL empty, id set and
                // key empty throws IllegalArgumentException, and nothing is cached.
                OSSCredentialProvider credenProvider = getCredentialProvider();
                if (credenProvider == null) {
                    if (TextUtils.isEmpty(getAuthServerUrl())) {
                        if (TextUtils.isEmpty(getAccessId()) || TextUtils.isEmpty(getAccessKey())) {
                            throw new IllegalArgumentException("ossAccessId or ossAccessKey is null!");
                        }
                        credenProvider = new OSSStsTokenCredentialProvider(getAccessId(), getAccessKey(), "");
                    } else {
                        credenProvider = new AuthServerCredentialProvider(getAuthServerUrl(),
                                getSignFunction(), getTokenFunction());
                    }
                }
                ossClient = new OSSClient(context, getEndPoint(), credenProvider, createClientConfiguration());
                // The client is cached only after it is built, so a failed build leaves the cache
                // unchanged and a later call tries again.
                getClientCache().put(getEndPoint(), ossClient);
            }
            return ossClient;
        }

        public SingletonOssProvider setCredentialProvider(OSSAuthCredentialsProvider credentialProvider) {
            this.credentialProvider = credentialProvider;
            return this;
        }
    }

    /**
     * Each call returns a new builder; reuse of clients comes only from the cache in buildClient.
     */
    public static SingletonOssProvider create(Context context) {
        return new SingletonOssProvider(context);
    }


}
