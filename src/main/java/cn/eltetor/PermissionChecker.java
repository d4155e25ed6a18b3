/*
 * Adjusts permission handling for API 33 and later before falling back to BasePermissionChecker.
 * Background body sensors counts only together with foreground body sensors. The notification,
 * nearby Wi-Fi and three media-read permissions are checked directly. For apps targeting API 33 or
 * higher, storage write is reported as granted with no rationale, and storage read is mapped onto
 * all three media-read permissions. The notification permission gets its settings intent from
 * NotificationSettings; every other case goes to the superclass.
 */
package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

@RequiresApi(api = 33)
public class PermissionChecker extends BasePermissionChecker {

    @Override
    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            // Both permissions must be granted; a background grant without the foreground one
            // still gives false.
            return PermissionUtils.isGranted(context, Manifest.permission.BODY_SENSORS) && PermissionUtils.isGranted(context, Manifest.permission.BODY_SENSORS_BACKGROUND);
        } else if (PermissionUtils.equalsPermission(permission, Manifest.permission.POST_NOTIFICATIONS) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_IMAGES) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_VIDEO) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            // These permissions exist from API 33, which this class requires, so the plain grant
            // check is used as is.
            return PermissionUtils.isGranted(context, permission);
        } else if (AppSdkInfo.getTargetSdkVersion(context) >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.equalsPermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Write access is reported as granted without asking the system.
                return true;
            } else if (PermissionUtils.equalsPermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // All three must be granted; for example, images and video granted but audio
                // denied gives false.
                return PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_IMAGES) &&
                        PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_VIDEO) &&
                        PermissionUtils.isGranted(context, Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                return super.isGranted(context, permission);
            }
        }
        return super.isGranted(context, permission);
    }

    @Override
    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, Manifest.permission.BODY_SENSORS_BACKGROUND)) {
            // While foreground body sensors is not granted, the answer depends on it alone and not
            // on the background permission.
            if (!PermissionUtils.isGranted(activity, Manifest.permission.BODY_SENSORS)) {
                return !PermissionUtils.shouldShowRequestRationale(activity, Manifest.permission.BODY_SENSORS);
            } else {
                return !PermissionUtils.isGranted(activity, permission) && !PermissionUtils.shouldShowRequestRationale(activity, permission);
            }
        } else if (PermissionUtils.equalsPermission(permission, Manifest.permission.POST_NOTIFICATIONS) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.NEARBY_WIFI_DEVICES) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_IMAGES) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_VIDEO) ||
                PermissionUtils.equalsPermission(permission, Manifest.permission.READ_MEDIA_AUDIO)) {
            // True only when the permission is denied and the system reports no request rationale
            // for it.
            return !PermissionUtils.isGranted(activity, permission) && !PermissionUtils.shouldShowRequestRationale(activity, permission);
        } else if (AppSdkInfo.getTargetSdkVersion(activity) >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.equalsPermission(permission, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // Always false, in line with isGranted, which reports write access as granted.
                return false;
            } else if (PermissionUtils.equalsPermission(permission, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // True only when every one of the three media permissions is both denied and
                // without a rationale; one granted or rationale-eligible media permission makes it
                // false.
                return !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES) && !PermissionUtils.shouldShowRequestRationale(activity, Manifest.permission.READ_MEDIA_IMAGES) &&
                        !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_VIDEO) && !PermissionUtils.shouldShowRequestRationale(activity, Manifest.permission.READ_MEDIA_VIDEO) &&
                        !PermissionUtils.isGranted(activity, Manifest.permission.READ_MEDIA_AUDIO) && !PermissionUtils.shouldShowRequestRationale(activity, Manifest.permission.READ_MEDIA_AUDIO);
            } else {
                return super.shouldShowRationale(activity, permission);
            }
        } else {
            return super.shouldShowRationale(activity, permission);
        }
    }

    @Override
    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        if (PermissionUtils.equalsPermission(permission, Manifest.permission.POST_NOTIFICATIONS)) {
            // The notification permission opens its own settings screen instead of the
            // superclass's intent.
            return NotificationSettings.getSettingsIntent(context);
        }
        return super.getSettingsIntent(context, permission);
    }
}
