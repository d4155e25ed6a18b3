package cn.eltetor;

/**
 * The configuration that the upload service hands to each task it creates (an {@link OssConfig}
 * for the OSS tasks).
 */
public class UploadConfig {
}
