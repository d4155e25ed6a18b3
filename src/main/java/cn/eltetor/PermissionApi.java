package cn.eltetor;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The permission rules of the release the app runs on (PermissionChecker from Android 13), and
 * the settings page where permissions are granted.
 */
public final class PermissionApi {

    public static final BasePermissionChecker CHECKER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new PermissionChecker() : new BasePermissionChecker();

    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private PermissionApi() {
    }

    /**
     * Runs the result check a moment after the settings page closed, once the system has taken
     * the change.
     */
    public static void postPermissionResult(List<String> permissions, Runnable runnable) {
        HANDLER.postDelayed(runnable, 300);
    }

    /**
     * The settings page of a single permission; the app's details page for several.
     */
    public static Intent getPermissionIntent(Context context, List<String> permissions) {
        if (permissions != null && permissions.size() == 1) {
            return CHECKER.getSettingsIntent(context, permissions.get(0));
        }
        return BasePermissionChecker.getAppDetailsIntent(context);
    }
}
