// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// engine or speech cloud is reachable here, so synthesis and recognition end with the SDK's
// no-network error (20001), and the app's own flow around them runs.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Text to speech on the speech cloud. The cloud is not reachable here: each text started ends with
 * onCompleted and the no-network error, unless it is stopped first; nothing is heard.
 */
public class SpeechSynthesizer {
    private static final int SUCCESS = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private Runnable pending;

    private SpeechSynthesizer() {
    }

    /** Null until SpeechUtility.createUtility has run, as in the SDK. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) {
            return null;
        }
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Runnable done = new Runnable() {
            @Override
            public void run() {
                if (pending == this) {
                    pending = null;
                    if (listener != null) {
                        listener.onCompleted(SpeechError.noNetwork());
                    }
                }
            }
        };
        pending = done;
        handler.post(done);
        return SUCCESS;
    }

    public boolean isSpeaking() {
        return pending != null;
    }

    public void pauseSpeaking() {
    }

    public void resumeSpeaking() {
    }

    public void stopSpeaking() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
