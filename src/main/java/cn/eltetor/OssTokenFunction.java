package cn.eltetor;

/**
 * Reads the OSS token out of the token server's answer for {@link AuthServerCredentialProvider}.
 */
public interface OssTokenFunction {
}
