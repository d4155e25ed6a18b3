package cn.eltetor;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

/**
 * The app's toasts; init gives them the application context to show with.
 */
public class ToastUtils2 {

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static void init(Application application) {
        appContext = application.getApplicationContext();
    }

    /**
     * A short toast with the text; nothing before init, nor for a missing or empty text (a
     * success answer often carries no message).
     */
    public static void show(String text) {
        if (appContext != null && text != null && !text.isEmpty()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A toast with the text for the given time in milliseconds: long from 2 s up, else short.
     */
    public static void show(String text, int durationMs) {
        if (appContext != null) {
            Toast.makeText(appContext, text, durationMs >= 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A short toast with the string resource's text; nothing before init.
     */
    public static void show(int textRes) {
        if (appContext != null) {
            show(appContext.getString(textRes));
        }
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int textRes) {
        show(textRes);
    }

    public static void showMessage(String text) {
        show(text);
    }

    public static void showMessage(int textRes) {
        show(textRes);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showShort(String text) {
        show(text);
    }

    public static void showToastText(String text) {
        show(text);
    }

    public static void showHint(String text) {
        show(text);
    }

    public static void showRes(int textRes) {
        show(textRes);
    }

    public static void showMessageRes(int textRes) {
        show(textRes);
    }

    public static void showShortRes(int textRes) {
        show(textRes);
    }

    public static void showSuccess(int textRes) {
        show(textRes);
    }

    /** A message in two parts, shown as two lines. */
    public static void show(String text, String detail) {
        show(text + "\n" + detail);
    }

    public static void showWarning(String text, String detail) {
        show(text, detail);
    }
}
