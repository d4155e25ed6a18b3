package cn.eltetor;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Stands between a {@link PermissionManager} request and the system prompt: with a message set,
 * it first explains why the permissions are needed; going on asks the system, cancelling runs the
 * cancel action instead (no prompt). Without a message the system is asked at once.
 */
public class PermissionRequest2 {
    private final Runnable onCancel;
    private String message;

    public PermissionRequest2() {
        this(null);
    }

    public PermissionRequest2(Runnable onCancel) {
        this.onCancel = onCancel;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void launch(Activity activity, List<String> permissions, Runnable request) {
        if (TextUtils.isEmpty(message)) {
            request.run();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> request.run())
                .setNegativeButton("取消", (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.run();
                    }
                })
                .show();
    }
}
