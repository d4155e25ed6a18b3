package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

/**
 * The permission rules of every release: granted as the system says; denied for good when it is
 * not granted and the system shows no rationale; granted on the app's details page.
 */
public class BasePermissionChecker {

    public boolean isGranted(@NonNull Context context, @NonNull String permission) {
        return PermissionUtils.isGranted(context, permission);
    }

    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return !PermissionUtils.isGranted(activity, permission) && !PermissionUtils.shouldShowRequestRationale(activity, permission);
    }

    public Intent getSettingsIntent(@NonNull Context context, @NonNull String permission) {
        return getAppDetailsIntent(context);
    }

    public static Intent getAppDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
