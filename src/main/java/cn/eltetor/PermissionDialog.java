package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.os.Build;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Asks for runtime permissions with a word first: when they are all granted the callback hears
 * onResult(true) at once; otherwise a dialog says what the permission is for ("需要…权限") and,
 * when the user agrees, the system asks. Declining the dialog is onCancel; a refusal by the system
 * is onDenied then onResult(false).
 */
public final class PermissionDialog {

    public interface PermissionCallback {
        default void onResult(boolean granted) {
        }

        default void onDenied() {
        }

        default void onCancel() {
        }

        /** All of them granted (the fragment form's answer). */
        default void onGranted() {
        }

        /** Refused by the system; neverAsk once it no longer asks (the fragment form's answer). */
        default void onDenied(boolean neverAsk) {
        }
    }

    private static final String TAG = "PermissionDialog";

    private PermissionDialog() {
    }

    /** Whether the app may draw over other apps (what a float player window needs). */
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void request(Activity activity, String name, PermissionCallback callback, String... permissions) {
        if (isGranted(activity, permissions)) {
            callback.onResult(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("需要" + name + "权限")
                .setNegativeButton("取消", (dialog, which) -> callback.onCancel())
                .setPositiveButton("去授权", (dialog, which) -> askSystem(activity, callback, permissions))
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }

    /**
     * The fragment form: asks the system straight away, without a word first; the callback hears
     * onGranted, or onDenied(neverAsk).
     */
    public static void request(Fragment fragment, PermissionCallback callback, String... permissions) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (isGranted(activity, permissions)) {
            callback.onGranted();
            return;
        }
        askSystem(activity, callback, permissions);
    }

    private static void askSystem(Activity activity, PermissionCallback callback, String[] permissions) {
        if (!(activity instanceof FragmentActivity)) {
            callback.onDenied();
            callback.onDenied(false);
            callback.onResult(false);
            return;
        }
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        fragment.ask();
    }

    /**
     * Headless fragment that carries one system request and hands its answer on.
     */
    public static class RequestFragment extends Fragment {
        PermissionCallback callback;
        String[] permissions;

        void ask() {
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            if (callback != null) {
                if (!granted) {
                    callback.onDenied();
                    boolean neverAsk = false;
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED
                                && !shouldShowRequestPermissionRationale(permissions[i])) {
                            neverAsk = true;
                        }
                    }
                    callback.onDenied(neverAsk);
                } else {
                    callback.onGranted();
                }
                callback.onResult(granted);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
