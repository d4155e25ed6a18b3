package cn.eltetor;

/**
 * Hears whether the permissions that PermissionRequestFragment sent the user to the settings for
 * are all granted on coming back.
 */
public interface PermissionPageCallback {
    void onGranted();

    void onDenied();
}
