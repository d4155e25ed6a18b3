/*
 * Builds one request per chain. with creates a fresh instance, permission adds names without
 * duplicates, and interceptor stores an optional step to run before the prompt. request sorts the
 * names into held and missing by the current grant state. It then unwraps the context to find a
 * FragmentActivity and lets PermissionX ask for the missing ones. The listener can get both
 * onGranted and onDenied for a single request, in that order.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions as a chain: with(context).permission(...).interceptor(...).request(listener).
 * Permissions already held are answered at once; the others are asked of the system from the
 * context's activity (after the interceptor, when there is one). Without an activity to ask from,
 * the missing ones come back denied.
 */
public final class PermissionManager {
    private final Context context;
    /**
     * Keeps the order in which permissions were first added; permission() skips repeats, so none
     * is checked or asked twice.
     */
    private final List<String> permissions = new ArrayList<>();
    private PermissionRequest2 interceptor;

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager with(Context context) {
        return new PermissionManager(context);
    }

    /**
     * Whether every one of the permissions is held.
     */
    public static boolean isGranted(Context context, String... permissions) {
        // Stops at the first permission not held; an empty argument list gives true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public PermissionManager permission(String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    public PermissionManager interceptor(PermissionRequest2 interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public void request(PermissionListener listener) {
        List<String> held = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                held.add(permission);
            } else {
                missing.add(permission);
            }
        }
        // With no permissions added, missing is empty as well, so onGranted receives an empty list
        // with allGranted true.
        if (missing.isEmpty()) {
            listener.onGranted(held, true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            // Example with an application context, CAMERA held and RECORD_AUDIO missing:
            // onGranted([CAMERA], false), then onDenied([RECORD_AUDIO], false). doNotAskAgain is
            // false because nothing was asked.
            if (!held.isEmpty()) {
                listener.onGranted(held, false);
            }
            listener.onDenied(missing, false);
            return;
        }
        // Wrapped in a Runnable so the interceptor can run it later or not at all; if the
        // interceptor never runs it, the listener gets no call.
        Runnable ask = () -> PermissionX.init(activity).permissions(missing)
                .request((allGranted, grantedList, deniedList) -> {
                    // Merges the permissions held before the prompt with those just granted, so
                    // onGranted always sees the full set held.
                    List<String> granted = new ArrayList<>(held);
                    granted.addAll(grantedList);
                    if (!granted.isEmpty()) {
                        listener.onGranted(granted, deniedList.isEmpty());
                    }
                    if (!deniedList.isEmpty()) {
                        boolean doNotAskAgain = false;
                        for (String permission : deniedList) {
                            // ORed over the denied list, so one permission with no rationale to
                            // show (refused for good) sets the flag for the whole list.
                            doNotAskAgain |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                        }
                        listener.onDenied(deniedList, doNotAskAgain);
                    }
                });
        if (interceptor != null) {
            interceptor.launch(activity, missing, ask);
        } else {
            ask.run();
        }
    }

    private static FragmentActivity findActivity(Context context) {
        // Walks down base contexts, e.g. a theme wrapper around a FragmentActivity unwraps to that
        // activity. An Activity that is not a FragmentActivity stops the walk with null. The
        // application context ends the loop when its base is not a ContextWrapper.
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            if (context instanceof Activity) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
