/*
 * Lottie logger under the tag "LOTTIE": debug and error messages are written only when L.DBG is
 * set, and each distinct warning text is written once per process.
 */
package cn.eltetor;

import android.util.Log;

import com.airbnb.lottie.L;

import java.util.HashSet;
import java.util.Set;

public class LottieLogger implements com.airbnb.lottie.LottieLogger {
    /**
     * Static, so every instance shares it; it keeps every distinct warning text for the life of
     * the process, in a plain HashSet.
     */
    public static final Set<String> warnedMessages = new HashSet<>();

    @Override
    public void debug(String message) {
        debug(message, null);
    }

    @Override
    public void debug(String message, Throwable exception) {
        if (L.DBG) {
            Log.d("LOTTIE", message, exception);
        }
    }

    @Override
    public void warning(String message) {
        warning(message, null);
    }

    @Override
    public void warning(String message, Throwable exception) {
        // Matches on text only, so a repeated message with a different exception is dropped too.
        if (warnedMessages.contains(message)) {
            return;
        }
        Log.w("LOTTIE", message, exception);
        warnedMessages.add(message);
    }

    @Override
    public void error(String message, Throwable exception) {
        if (L.DBG) {
            // Errors go out at debug level, under the same DBG switch as debug messages.
            Log.d("LOTTIE", message, exception);
        }
    }
}
