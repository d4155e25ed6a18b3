// Stand-in for the Alibaba Cloud NUI speech SDK (com.alibaba.idst.nui), a native library that the
// registry does not serve: no speech server is reachable, so a dialog opens the audio, ends with an
// error event and closes the audio again, and the app's own flow around it runs.
package com.alibaba.idst.nui;

import android.os.Handler;
import android.os.Looper;

/**
 * The recognition engine. It starts, but no speech server can be reached: each dialog opens the audio,
 * reports EVENT_ASR_ERROR with ERROR_NO_SERVER and pauses the audio; stop and cancel pause it too.
 */
public class NativeNui {
    public static final int SUCCESS = 0;
    /** The code of the error event: no speech server reachable. */
    public static final int ERROR_NO_SERVER = 240068;
    public static final int ERROR_NOT_INITIALIZED = 240011;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private INativeNuiCallback callback;
    private boolean inDialog;

    public int initialize(INativeNuiCallback callback, String parameters, Constants.LogLevel level, boolean saveLog) {
        this.callback = callback;
        return SUCCESS;
    }

    public int setParams(String params) {
        return callback == null ? ERROR_NOT_INITIALIZED : SUCCESS;
    }

    public int startDialog(Constants.VadMode vadMode, String dialogParams) {
        INativeNuiCallback cb = callback;
        if (cb == null) {
            return ERROR_NOT_INITIALIZED;
        }
        inDialog = true;
        handler.post(() -> {
            cb.onNuiAudioStateChanged(Constants.AudioState.STATE_OPEN);
            cb.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_ERROR, ERROR_NO_SERVER, 0, null, null);
            endDialog();
        });
        return SUCCESS;
    }

    public int stopDialog() {
        handler.post(this::endDialog);
        return SUCCESS;
    }

    public int cancelDialog() {
        return stopDialog();
    }

    public int release() {
        INativeNuiCallback cb = callback;
        callback = null;
        if (cb != null) {
            handler.post(() -> cb.onNuiAudioStateChanged(Constants.AudioState.STATE_CLOSE));
        }
        return SUCCESS;
    }

    private void endDialog() {
        if (inDialog && callback != null) {
            inDialog = false;
            callback.onNuiAudioStateChanged(Constants.AudioState.STATE_PAUSE);
        }
    }
}
