/*
 * Static permission helpers: string equality of permission names, a grant check straight on the
 * Context, the activity's rationale flag, and a filter that keeps the permissions
 * PermissionApi.CHECKER reports as granted.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain checks of runtime permissions, as the system answers them.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static boolean equalsPermission(String permission, String other) {
        // A null first argument gives false, even when the second is null too.
        return permission != null && permission.equals(other);
    }

    public static boolean isGranted(Context context, String permission) {
        // Calls the platform Context method directly rather than going through ContextCompat.
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean shouldShowRequestRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Those of the permissions that are granted, by the rules of PermissionApi's checker.
     */
    public static List<String> getGrantedPermissions(Context context, List<String> permissions) {
        // Keeps the input order; an empty input gives an empty list.
        List<String> granted = new ArrayList<>();
        for (String permission : permissions) {
            if (PermissionApi.CHECKER.isGranted(context, permission)) {
                granted.add(permission);
            }
        }
        return granted;
    }
}
