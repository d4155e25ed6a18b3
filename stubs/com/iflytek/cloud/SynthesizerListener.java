// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// engine or speech cloud is reachable here, so synthesis and recognition end with the SDK's
// no-network error (20001), and the app's own flow around them runs.
package com.iflytek.cloud;

import android.os.Bundle;

public interface SynthesizerListener {
    void onSpeakBegin();

    void onBufferProgress(int percent, int beginPos, int endPos, String info);

    void onSpeakPaused();

    void onSpeakResumed();

    void onSpeakProgress(int percent, int beginPos, int endPos);

    void onCompleted(SpeechError error);

    void onEvent(int eventType, int arg1, int arg2, Bundle obj);
}
