package cn.eltetor;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The answer to a {@link PermissionManager} request: onGranted with the permissions held
 * (allGranted when none is missing), onDenied with those refused.
 */
public interface PermissionListener {

    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /**
     * doNotAskAgain: at least one was refused for good, so only the settings page can grant it.
     */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
