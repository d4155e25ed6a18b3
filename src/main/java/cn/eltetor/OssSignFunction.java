package cn.eltetor;

/**
 * Signs the requests that {@link AuthServerCredentialProvider} makes to the app's token server.
 */
public interface OssSignFunction {
}
