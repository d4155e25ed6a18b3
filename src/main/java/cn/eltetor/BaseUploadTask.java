package cn.eltetor;

import android.os.Parcelable;

import com.dravator.xinhuasdk.ossUpload.task.TaskListener;
import com.dravator.xinhuasdk.ossUpload.task.UploadTask;

/**
 * A task of the upload service's queue: its id, the file it uploads (source), the configuration,
 * and its state and progress, which it reports to the service's {@link TaskListener}.
 */
public abstract class BaseUploadTask<T extends BaseUploadInfo> implements UploadTask {
    public String id;
    public String source;
    public UploadConfig config;
    public boolean deleteSuccessOnExist;
    public boolean needPermission;
    public volatile int state = STATE_WAITING;
    public volatile int progress;
    public Parcelable result;
    public TaskListener taskListener;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public UploadConfig getConfig() {
        return config;
    }

    public void setConfig(UploadConfig config) {
        this.config = config;
    }

    public void setDeleteSuccessOnExist(boolean deleteSuccessOnExist) {
        this.deleteSuccessOnExist = deleteSuccessOnExist;
    }

    public void setNeedPermission(boolean needPermission) {
        this.needPermission = needPermission;
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public int getProgress() {
        return progress;
    }

    @Override
    public Parcelable getResult() {
        return result;
    }

    @Override
    public void setTaskListener(TaskListener listener) {
        this.taskListener = listener;
    }

    /** Moves to a new state and tells the listener of the change. */
    public void setState(int newState) {
        int previous = state;
        state = newState;
        if (previous != newState && taskListener != null) {
            taskListener.onStateChanged(this, previous, newState);
        }
    }

    @Override
    public void resume() {
        if (state == STATE_PAUSED || state == STATE_FAILED) {
            progress = 0;
            setState(STATE_WAITING);
        }
    }
}
