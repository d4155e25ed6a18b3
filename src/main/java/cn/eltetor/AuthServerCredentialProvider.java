package cn.eltetor;

import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;

/**
 * OSS credentials from the app's own token server at an address, with the functions that sign the
 * request and read the token from its answer.
 */
public class AuthServerCredentialProvider extends OSSAuthCredentialsProvider {
    public final OssSignFunction signFunction;
    public final OssTokenFunction tokenFunction;

    public AuthServerCredentialProvider(String authServerUrl, OssSignFunction signFunction, OssTokenFunction tokenFunction) {
        super(authServerUrl);
        this.signFunction = signFunction;
        this.tokenFunction = tokenFunction;
    }
}
