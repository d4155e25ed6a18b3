package cn.eltetor;

import android.content.Context;

import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

/**
 * The app's voice recorder on the zlw recorder: one recording at a time, in the format and
 * folder set; the listener gets the recorded file when the recording stops, or null when it
 * failed.
 */
public final class RecorderManager {
    private static final RecorderManager INSTANCE = new RecorderManager();

    /** Told of a finished recording: its file, or null when the recording failed. */
    public interface RecordListener {
        void onRecordFinished(File file);
    }

    public static RecorderManager getInstance() {
        return INSTANCE;
    }

    public void initRecorder(Context context, boolean showLog) {
        RecordManager.getInstance().init(context, showLog);
    }

    public void setFormat(RecordConfig.RecordFormat format) {
        RecordManager.getInstance().changeFormat(format);
    }

    public void setCacheDir(String dir) {
        RecordManager.getInstance().changeRecordDir(dir);
    }

    public void setRecordListener(RecordListener listener) {
        RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
            @Override
            public void onResult(File result) {
                listener.onRecordFinished(result);
            }

            @Override
            public void onError(String errorMsg) {
                listener.onRecordFinished(null);
            }
        });
    }

    public void startRecord() {
        RecordManager.getInstance().start();
    }
}
