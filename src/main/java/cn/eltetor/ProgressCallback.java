/*
 * Forwards byte progress of one resumable upload to the owning UploadTask's listener, tagged with
 * that task's position.
 */
package cn.eltetor;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;

public class ProgressCallback implements OSSProgressCallback<ResumableUploadRequest> {

    public final UploadTask uploadTask;

    public ProgressCallback(final UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onProgress(ResumableUploadRequest request, long currentSize, long totalSize) {
        // No listener means progress updates are dropped.
        if (null == uploadTask.listener) {
            return;
        }
        // The sizes are passed through unchanged, e.g. 512000 of 1024000 bytes; no percentage is
        // computed here.
        uploadTask.listener.onProgress(uploadTask.position, currentSize, totalSize);
    }
}
