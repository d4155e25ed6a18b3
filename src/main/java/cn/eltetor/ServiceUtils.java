/*
 * Tells whether a service is running by comparing a class name with the component class of each
 * service the system lists; a missing manager or list counts as not running.
 */
package cn.eltetor;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Looks up the app's services among those the system reports running.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            // The match is exact on the fully qualified name, and a null className throws here.
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
