// Stand-in for the iFlytek speech SDK (com.iflytek.cloud), which the registry does not serve: no speech
// cloud is reachable here, so synthesis speaks silently, as a device engine with no sound would, and
// recognition ends with the SDK's no-network error (20001); the app's own flow around them runs.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Text to speech, spoken silently: a text started begins, goes through its characters over time
 * at the "speed" parameter (0-100, 50 about five a second), can be paused, resumed or stopped,
 * and ends with onCompleted(null). Callbacks come on the main thread.
 */
public class SpeechSynthesizer {
    private static final int SUCCESS = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private SynthesizerListener listener;
    private Runnable pending;
    private boolean paused;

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
        int length = text == null ? 0 : text.length();
        String speed = params.get("speed");
        long charMillis = 20000L / (50 + (speed == null ? 50 : Integer.parseInt(speed)));
        this.listener = listener;
        pending = new Runnable() {
            private int spoken = -1;

            @Override
            public void run() {
                if (spoken++ < 0) {
                    listener.onSpeakBegin();
                } else {
                    listener.onSpeakProgress(spoken * 100 / length, spoken - 1, spoken);
                }
                if (pending != this) {
                    return;
                }
                if (spoken >= length) {
                    pending = null;
                    listener.onCompleted(null);
                } else if (!paused) {
                    handler.postDelayed(this, charMillis);
                }
            }
        };
        handler.post(pending);
        return SUCCESS;
    }

    public boolean isSpeaking() {
        return pending != null;
    }

    public void pauseSpeaking() {
        if (pending != null && !paused) {
            paused = true;
            handler.removeCallbacks(pending);
            listener.onSpeakPaused();
        }
    }

    public void resumeSpeaking() {
        if (pending != null && paused) {
            paused = false;
            handler.post(pending);
            listener.onSpeakResumed();
        }
    }

    public void stopSpeaking() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
        paused = false;
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
