package cn.eltetor;

import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;

/**
 * Opens a settings page for a result; where the device has no such page, the app's details page.
 */
public final class StartActivityHelper {

    private StartActivityHelper() {
    }

    public static void startActivityForResult(Fragment fragment, Intent intent, int requestCode) {
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            fragment.startActivityForResult(BasePermissionChecker.getAppDetailsIntent(fragment.getActivity()), requestCode);
        }
    }
}
