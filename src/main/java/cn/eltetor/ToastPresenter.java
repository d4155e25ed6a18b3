/*
 * Shows toasts by posting runnables to a Handler on the main looper. showToast stores the text and
 * schedules showRunnable after the requested delay plus 200 ms, and clear schedules
 * cancelRunnable. Each show cancels the previous toast, builds a new one through createClient and
 * keeps it only through a WeakReference. init must run before any show, and addCallback must
 * supply the config whenever the styled-view path is taken.
 */
package cn.eltetor;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.lang.ref.WeakReference;

/**
 * Toast显示类，实现ToastApi接口，根据当前环境选择不同的Toast实现
 */
public class ToastPresenter implements ToastApi {

    public ActivityTracker2 activityTracker;

    /**
     * Volatile because it is written on the caller's thread and read by showRunnable on the main
     * thread.
     */
    public volatile CharSequence message;

    public Application application;

    public WeakReference<ToastView> toastRef;

    public ToastConfig<?> toastConfig;

    /**
     * Added to every show delay, so showToast(msg, 0) posts after 200 ms.
     */
    public static final int DURATION_OFFSET = 200;

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public final Runnable showRunnable = new Runnable() {
        @Override
        public void run() {

            ToastView toast
                    = null != toastRef ? toastRef.get() : null;
            // The previous toast, if it has not been garbage-collected, is cancelled so that it is
            // dismissed before the new one appears.
            if (null != toast) {
                toast.cancel();
            }

            toast = createClient(application);
            toastRef = new WeakReference<>(toast); // 弱引用防止内存泄露
            /*
             * 决定Toast的显示时长
             */
            int duration = durationFor(message);//判断message长度
            toast.setDuration(duration);
            toast.setText(message);
            toast.show();
        }
    };

    public final Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {

            ToastView toast =
                    null != toastRef ? toastRef.get() : null;

            // There is nothing to cancel when no toast has been shown or it has already been
            // collected.
            if (null == toast) {
                return;
            }
            toast.cancel();
        }
    };

    @Override
    public void init(Application app) {
        this.application = app;
        this.activityTracker = ActivityTracker2.create(app);

    }

    @Override
    public void addCallback(ToastConfig<?> config) {
        this.toastConfig = config;
    }

    @Override
    public ToastView createClient(Application application) {
        ToastView toast;
        // Choice order: a toast on the top activity if there is one. Otherwise an overlay when the
        // app may draw over other apps, then the API 25 variant. Below API 29 it is the legacy
        // toast when notifications are disabled, and the system toast in all other cases.
        Activity activity = this.activityTracker.getTopActivity();
        if (activity != null) {
            toast = new ActivityToast(activity);
        } else {
            int sdkVersion = Build.VERSION.SDK_INT;
            if (Settings.canDrawOverlays(application)) {
                toast = new OverlayToast(application);
            } else if (sdkVersion == 25) {
                toast = new Api25Toast(application);
            } else {
                if (sdkVersion < 29) {
                    boolean enabled = isNotificationEnabled(application);
                    if (!enabled) {
                        toast = new LegacyToast(application);
                    } else {
                        toast = new SystemToast(application);
                    }
                } else {
                    toast = new SystemToast(application);
                }
            }

        }

        // On API 30 or later with a target SDK of 30 or later, a toast not marked
        // ToastCompatMarker is returned without the config's custom view, gravity or margins.
        if (!(toast instanceof ToastCompatMarker) && Build.VERSION.SDK_INT >= 30) {
            if (application.getApplicationInfo().targetSdkVersion >= 30) {
                return toast;
            }
        }

        // addCallback must have set toastConfig before any toast reaches this point.
        toast.setView(toastConfig.createView(application));
        toast.setGravity(toastConfig.getGravity(),
                toastConfig.getXOffset(), toastConfig.getYOffset());
        toast.setMargin(toastConfig.getHorizontalMargin(),
                toastConfig.getVerticalMargin());
        return toast;
    }

    @Override
    public void clear() {
        MAIN_HANDLER.removeCallbacks(this.cancelRunnable);
        // Removing pending cancels first keeps at most one cancel queued.
        MAIN_HANDLER.post(this.cancelRunnable);
    }

    @Override
    public void showToast(CharSequence message, long longDelay) {
        this.message = message;
        // Dropping the pending show means rapid calls display only the newest message, after the
        // latest delay.
        MAIN_HANDLER.removeCallbacks(this.showRunnable);
        MAIN_HANDLER.postDelayed(showRunnable, longDelay + DURATION_OFFSET);

    }


    /**
     * Messages longer than 20 characters return 1, otherwise 0; for example, a 21-character
     * message gets 1 and a 20-character one gets 0.
     */
    public int durationFor(CharSequence message) {
        //超过20个字符时使用长时长
        return message.length() > 20 ? 1 : 0;
    }

    public boolean isNotificationEnabled(Context context) {
        // Consulted only below API 29, where it chooses between the legacy toast and the system
        // toast.
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        return manager.areNotificationsEnabled();
    }

}
