package cn.eltetor;

import com.dravator.xinhuasdk.ossUpload.task.UploadTask;

/**
 * The upload service's listener, told of each task's progress and outcome.
 */
public interface UploadListener {
    void onProgress(UploadTask task);

    void onSuccess(UploadTask task);

    void onFailure(UploadTask task);
}
