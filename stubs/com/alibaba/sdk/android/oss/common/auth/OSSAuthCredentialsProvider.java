// Stand-in for the Aliyun OSS SDK (com.alibaba.sdk.android.oss), whose uploads go to the cloud: here an
// upload stores the file in a folder of the machine (the app's files dir, oss/<bucket>/<object key>).
package com.alibaba.sdk.android.oss.common.auth;

/** Credentials fetched from the app's own token server at an address. */
public class OSSAuthCredentialsProvider implements OSSCredentialProvider {
    private final String authServerUrl;

    public OSSAuthCredentialsProvider(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }
}
