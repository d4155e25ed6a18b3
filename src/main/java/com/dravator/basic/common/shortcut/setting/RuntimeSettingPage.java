/*
 * Opens the system settings screen that shows details for the app that owns the given context.
 */
package com.dravator.basic.common.shortcut.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system's details page of this app, where its permissions are granted.
 */
public class RuntimeSettingPage {

    public final Context context;

    public RuntimeSettingPage(Context context) {
        this.context = context;
    }

    public void start() {
        // The "package" URI built from this context's package name selects which app's page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context is not an Activity, since starting an activity from such a
        // context without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
