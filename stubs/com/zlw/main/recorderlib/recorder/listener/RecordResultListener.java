// Stand-in for the zlw audio recorder (com.zlw.main.recorderlib), published outside the registry: it
// records the microphone through AudioRecord into a WAV file (no MP3 encoder is to be had here, so an MP3
// request is recorded as WAV) and reports the file when stopped.
package com.zlw.main.recorderlib.recorder.listener;

import java.io.File;

public interface RecordResultListener {
    void onResult(File result);

    void onError(String errorMsg);
}
