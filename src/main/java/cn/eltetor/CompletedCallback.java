/*
 * Reports the end of one resumable upload to the listener of the UploadTask it was built with,
 * passing the task's position, file path and the request's object key on success, and only the
 * position on failure.
 */
package cn.eltetor;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadResult;

public class CompletedCallback implements OSSCompletedCallback<ResumableUploadRequest, ResumableUploadResult> {
    public final UploadTask uploadTask;

    public CompletedCallback(final UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void onSuccess(ResumableUploadRequest request, ResumableUploadResult result) {
        // The listener is optional; without one the result is dropped.
        if (null == uploadTask.listener) {
            return;
        }
        String objectKey = request.getObjectKey();
        uploadTask.listener.onSuccess(uploadTask.position, uploadTask.uploadFilePath, objectKey);
    }

    @Override
    public void onFailure(ResumableUploadRequest request, ClientException clientException, ServiceException serviceException) {
        // Stack traces are printed before the listener check, so failures are logged even when no
        // listener is set. The exception details themselves never reach the listener.
        if (serviceException != null) {
            serviceException.printStackTrace();
        }
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (null == uploadTask.listener) {
            return;
        }
        uploadTask.listener.onFailure(uploadTask.position);
    }
}
