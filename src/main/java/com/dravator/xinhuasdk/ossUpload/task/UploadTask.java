package com.dravator.xinhuasdk.ossUpload.task;

import android.os.Parcelable;

/**
 * One upload of the upload service's queue. States: 0 waiting, 1 uploading, 2 succeeded,
 * 3 failed, 4 paused.
 */
public interface UploadTask {
    int STATE_WAITING = 0;
    int STATE_UPLOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAILED = 3;
    int STATE_PAUSED = 4;

    String getId();

    int getState();

    /** Upload progress in percent, 0 to 100. */
    int getProgress();

    /** The upload's result (its OssResult once it has run), sent with the service's broadcasts. */
    Parcelable getResult();

    void setTaskListener(TaskListener listener);

    /** Starts the upload of a waiting task. */
    void execute();

    void pause();

    /** Puts a paused or failed task back to waiting, so the queue runs it again. */
    void resume();
}
