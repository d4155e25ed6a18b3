package cn.eltetor;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * Where and how the OSS uploaders upload: the access key pair or a token server (or a credential
 * provider), the endpoint, and the functions that give the endpoint, bucket and object key of a
 * local file. Empty fields are filled from {@link OssConfigManager#getDefaultConfig()} by the
 * uploaders.
 */
public class OssConfig extends UploadConfig {

    /** Gives a value (endpoint, bucket name, object key) for a local file's path. */
    public interface Creator {
        String create(String localPath);
    }

    private String accessId;
    private String accessKey;
    private String endPoint;
    private Creator endPointCreator;
    private Creator bucketNameCreator;
    private Creator objectKeyCreator;
    private String authServerUrl;
    private OssSignFunction signFunction;
    private OssTokenFunction tokenFunction;
    private OSSAuthCredentialsProvider credentialProvider;

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public Creator getEndPointCreator() {
        return endPointCreator;
    }

    public void setEndPointCreator(Creator endPointCreator) {
        this.endPointCreator = endPointCreator;
    }

    public Creator getBucketNameCreator() {
        return bucketNameCreator;
    }

    public void setBucketNameCreator(Creator bucketNameCreator) {
        this.bucketNameCreator = bucketNameCreator;
    }

    public Creator getObjectKeyCreator() {
        return objectKeyCreator;
    }

    public void setObjectKeyCreator(Creator objectKeyCreator) {
        this.objectKeyCreator = objectKeyCreator;
    }

    public String getAuthServerUrl() {
        return authServerUrl;
    }

    public void setAuthServerUrl(String authServerUrl) {
        this.authServerUrl = authServerUrl;
    }

    public OssSignFunction getSignFunction() {
        return signFunction;
    }

    public void setSignFunction(OssSignFunction signFunction) {
        this.signFunction = signFunction;
    }

    public OssTokenFunction getTokenFunction() {
        return tokenFunction;
    }

    public void setTokenFunction(OssTokenFunction tokenFunction) {
        this.tokenFunction = tokenFunction;
    }

    public OSSAuthCredentialsProvider getCredentialProvider() {
        return credentialProvider;
    }

    public void setCredentialProvider(OSSAuthCredentialsProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }
}
