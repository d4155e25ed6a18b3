package cn.eltetor;

import android.widget.Toast;

/**
 * A short toast over the activity in front.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        Toast.makeText(ActivityTracker.INSTANCE.getCurrentActivity(), text, Toast.LENGTH_SHORT).show();
    }
}
