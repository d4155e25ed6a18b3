package cn.eltetor;

/**
 * Answer of a content scan (an avatar image or a nickname): rejected, failed (with a message), or
 * accepted. It may arrive off the main thread.
 */
public interface ContentScanCallback {
    void onUploadRejected(String uuid, String requestUrl);

    void onUploadError(String uuid, String requestUrl);

    void onUploadAccepted(String requestUrl);
}
