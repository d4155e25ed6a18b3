package com.dravator.xinhuasdk.ossUpload.task;

/**
 * What a running upload task reports to the upload service.
 */
public interface TaskListener {
    void onStateChanged(UploadTask task, int previousState, int currentState);

    void onFailure(UploadTask task);

    void onPause(UploadTask task);

    void onSuccess(UploadTask task);

    void onProgress(UploadTask task);
}
