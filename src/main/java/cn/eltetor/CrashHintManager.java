package cn.eltetor;

import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

/**
 * Shows a hint when the app crashes: an uncaught exception is logged and shown as a toast before
 * it goes on to the handler that was installed before, which ends the process.
 */
public class CrashHintManager implements Thread.UncaughtExceptionHandler {
    public static final String TAG = "CrashHint";
    public static final long HINT_MILLIS = 2000;

    public static volatile CrashHintManager instance;

    public Application application;
    public Thread.UncaughtExceptionHandler previousHandler;

    public static CrashHintManager getInstance() {
        if (instance == null) {
            synchronized (CrashHintManager.class) {
                if (instance == null) {
                    instance = new CrashHintManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        this.application = application;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        final String message = String.valueOf(throwable);
        // The crashed thread can't show the toast through the main looper, which may be the one
        // that crashed, so it gets a looper of its own for the time of the hint.
        Thread hint = new Thread(() -> {
            Looper.prepare();
            Toast.makeText(application, message, Toast.LENGTH_LONG).show();
            Looper.loop();
        });
        hint.start();
        try {
            Thread.sleep(HINT_MILLIS);
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
