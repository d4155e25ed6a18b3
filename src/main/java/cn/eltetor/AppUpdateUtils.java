/*
 * Locates, remembers and installs an update's package. getApkFile builds its path from the bean,
 * and isApkDownloaded checks that the file exists. Both install methods start getInstallIntent's
 * intent with REQ_CODE_INSTALL_APP, so the caller's onActivityResult sees the installer return.
 * saveIgnoreVersion overwrites the one stored version string.
 */
package cn.eltetor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.service.DownloadService;

import java.io.File;

/**
 * The update dialog's files and settings: where an update's file is downloaded (the target path,
 * a folder of the new version, the file's name), the version the user ignores, and installing
 * the file through the app's file provider.
 */
public final class AppUpdateUtils {
    public static final int REQ_CODE_INSTALL_APP = 99;
    public static final String PREFS_NAME = "update_app_config";
    public static final String KEY_IGNORE_VERSION = "ignore_version";

    private AppUpdateUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // and adding 0.5 gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void saveIgnoreVersion(Context context, String newVersion) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(KEY_IGNORE_VERSION, newVersion).apply();
    }

    public static File getApkFile(UpdateAppBean updateApp) {
        // For example, target path /sdcard/update and version 2.0 give the folder
        // /sdcard/update/2.0, holding the file named by the download service.
        return new File(updateApp.getTargetPath() + File.separator + updateApp.getNewVersion(), DownloadService.getApkName(updateApp));
    }

    public static boolean isApkDownloaded(UpdateAppBean updateApp) {
        return getApkFile(updateApp).exists();
    }

    public static void installApp(Fragment fragment, File apkFile) {
        fragment.startActivityForResult(getInstallIntent(fragment.requireContext(), apkFile), REQ_CODE_INSTALL_APP);
    }

    public static void installAppFromActivity(Activity activity, File apkFile) {
        activity.startActivityForResult(getInstallIntent(activity, apkFile), REQ_CODE_INSTALL_APP);
    }

    public static Intent getInstallIntent(Context context, File apkFile) {
        // The authority must match a FileProvider declared as the package name plus .fileProvider,
        // and the file must lie under one of its paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Without this grant the installer can't read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }
}
