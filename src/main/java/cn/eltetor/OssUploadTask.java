/*
 * Runs one resumable OSS upload of a local file as a task that moves through the waiting,
 * uploading, paused, success and failed states. execute starts it only from waiting, builds the
 * upload info and the uploader, and posts the uploader's progress, success and failure callbacks
 * through a main-looper Handler, so state, progress and result change only on the main thread.
 * succeed and fail are the two ways the task ends: each tells the task's taskListener first and
 * then the caller's listener, and each ignores calls once the task has left the state it expects.
 * pause stops a running uploader, and the failure that follows is reported to taskListener as a
 * pause.
 */
package cn.eltetor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.dravator.xinhuasdk.ossUpload.oss.OssResult;
import com.dravator.xinhuasdk.ossUpload.oss.OssResumeUploader;
import com.dravator.xinhuasdk.ossUpload.oss.OssUploadInfo;

/**
 * Uploads its source file with {@link OssResumeUploader} (so it can be paused) under the task's
 * {@link OssConfig}. The uploader's callbacks come on the client's thread; they are handed on to
 * the main thread, where the upload service keeps its queue.
 */
public class OssUploadTask extends BaseUploadTask<OssUploadInfo> {
    public final Context context;
    public final UploadListener listener;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public OssResumeUploader uploader;

    public OssUploadTask(Context context, UploadListener listener, String source) {
        this.context = context;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public void execute() {
        // Only a waiting task starts; calling execute again, or on a running, paused or finished
        // task, does nothing.
        if (state != STATE_WAITING) {
            return;
        }
        OssUploadInfo info = new OssUploadInfo();
        info.setTaskId(id);
        info.setLocalPath(source);
        // Without read access the task fails at once, before it is marked uploading, so fail takes
        // it straight from waiting to failed.
        if (needPermission && context.checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            fail(failedResult(info));
            return;
        }
        progress = 0;
        setState(STATE_UPLOADING);
        // A config of another upload kind is passed on as null.
        uploader = new OssResumeUploader(context, config instanceof OssConfig ? (OssConfig) config : null);
        uploader.setProgressListener(p -> mainHandler.post(() -> {
            // Progress that arrives after a pause or a result is dropped, so a late tick can't
            // overwrite the final 100.
            if (state != STATE_UPLOADING) {
                return;
            }
            progress = p;
            if (taskListener != null) {
                taskListener.onProgress(this);
            }
            if (listener != null) {
                listener.onProgress(this);
            }
        }));
        uploader.setUploadCallback(new UploadCallback() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(OssResult ossResult) {
                mainHandler.post(() -> succeed(ossResult));
            }

            @Override
            public void onFailure(OssResult ossResult) {
                mainHandler.post(() -> fail(ossResult));
            }
        });
        uploader.upload(info);
        // the uploader answers nothing when its configuration can't make a request
        if (uploader.uploadTask == null && state == STATE_UPLOADING) {
            fail(failedResult(info));
        }
    }

    @Override
    public void pause() {
        if (state != STATE_WAITING && state != STATE_UPLOADING) {
            return;
        }
        // Only a task that was uploading has a running uploader to stop; a waiting task is just
        // marked paused.
        boolean running = state == STATE_UPLOADING;
        setState(STATE_PAUSED);
        if (running && uploader != null) {
            uploader.pause();
        }
    }

    public void succeed(OssResult ossResult) {
        if (state != STATE_UPLOADING) {
            return;
        }
        result = ossResult;
        progress = 100;
        setState(STATE_SUCCESS);
        if (taskListener != null) {
            taskListener.onSuccess(this);
        }
        if (listener != null) {
            listener.onSuccess(this);
        }
    }

    public void fail(OssResult ossResult) {
        // A finished task keeps its first result.
        if (state == STATE_FAILED || state == STATE_SUCCESS) {
            return;
        }
        result = ossResult;
        if (state == STATE_PAUSED) {
            // a paused upload ends with the client's cancel
            if (taskListener != null) {
                taskListener.onPause(this);
            }
            return;
        }
        setState(STATE_FAILED);
        if (taskListener != null) {
            taskListener.onFailure(this);
        }
        if (listener != null) {
            listener.onFailure(this);
        }
    }

    /**
     * Builds a result that carries only the task id and the local path, for failures that happen
     * before the uploader answers.
     */
    public OssResult failedResult(OssUploadInfo info) {
        OssResult failed = new OssResult();
        failed.setTaskId(info.getTaskId());
        failed.setLocalUrl(info.getLocalPath());
        return failed;
    }
}
