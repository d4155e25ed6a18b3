/*
 * Builds, without starting it, an intent to the system's notification settings for this package.
 */
package cn.eltetor;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

/**
 * The system's page of the app's notification settings.
 */
public final class NotificationSettings {

    private NotificationSettings() {
    }

    public static Intent getSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // The settings screen reads the package to show from EXTRA_APP_PACKAGE.
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        return intent;
    }
}
