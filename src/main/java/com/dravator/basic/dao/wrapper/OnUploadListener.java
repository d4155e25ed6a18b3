package com.dravator.basic.dao.wrapper;

/**
 * Hears one file upload to cloud storage: index is the caller's position of the file; a success
 * brings the stored file's url and its zoomed (thumbnail) url.
 */
public interface OnUploadListener {

    void onProgress(int index, long currentSize, long totalSize);

    void onSuccess(int index, String url, String zoomUrl);

    void onFailure(int index);

    void onConfigFailure();
}
