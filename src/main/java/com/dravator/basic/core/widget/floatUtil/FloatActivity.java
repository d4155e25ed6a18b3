/*
 * Collects callers waiting on the overlay ("draw over other apps") permission and runs one
 * settings request for all of them. startWithListener, under the class lock, creates the shared
 * listener list and a dispatcher that fans each result out to every listener in it, and it starts
 * this activity only when the list was null. onCreate opens the system overlay settings screen for
 * this package. When that screen returns, onActivityResult checks the permission, reports through
 * the dispatcher, then nulls both static fields and finishes, so the next request starts afresh.
 */
package com.dravator.basic.core.widget.floatUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import cn.eltetor.PermissionDialog;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

public class FloatActivity extends Activity {
    /**
     * Fan-out listener built together with the list; it is null while no request is pending, which
     * onActivityResult checks before reporting.
     */
    public static PermissionListener dispatcher;
    /**
     * Non-null only while a request is pending; startWithListener uses its nullness to decide
     * whether to launch the activity.
     */
    public static List<PermissionListener> listeners;

    public static List getListeners() {
        return listeners;
    }

    /**
     * Only the first caller launches the activity; later callers join the same pending request.
     * The list is cleared once the result has been delivered, so a later request starts a new
     * activity.
     */
    public static synchronized void startWithListener(Context context, PermissionListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
            dispatcher = new PermissionListener() {
                @Override
                public void onFail() {
                    // The list is read through getListeners at call time, so listeners added after
                    // the dispatcher was built are notified too.
                    for (PermissionListener listener : (List<PermissionListener>) getListeners()) {
                        listener.onFail();
                    }
                }

                @Override
                public void onSuccess() {
                    for (PermissionListener listener : (List<PermissionListener>) getListeners()) {
                        listener.onSuccess();
                    }
                }
            };
            Intent it = new Intent(context, FloatActivity.class);
            // NEW_TASK lets the activity be started from a context that is not itself an activity.
            it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(it);
        }
        // Runs on both paths, so the caller that launched the activity is registered as well.
        listeners.add(listener);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestOverlayPermission() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, 1);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (dispatcher != null) {
            // The outcome comes from PermissionDialog.checkPermission, not from resultCode.
            if (PermissionDialog.checkPermission(this)) {
                dispatcher.onSuccess();
            } else {
                dispatcher.onFail();
            }
        }
        // Cleared under the same class lock as startWithListener, so the next caller sees a null
        // list and launches a new activity.
        synchronized (FloatActivity.class) {
            listeners = null;
            dispatcher = null;
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes straight to the settings screen; setContentView is never called.
        requestOverlayPermission();
    }
}
