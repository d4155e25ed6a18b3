package cn.eltetor;

/**
 * Uploads the file that an upload info names.
 */
public interface Uploader<T extends BaseUploadInfo> {
    void setProgressListener(UploadProgressListener listener);

    void setUploadCallback(UploadCallback callback);

    void upload(T uploadInfo);

    void pause();
}
