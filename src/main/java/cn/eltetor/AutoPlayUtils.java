package cn.eltetor;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether carousels may page by themselves: not when the system's animations are switched off
 * (an accessibility setting), where moving content is unwanted.
 */
public final class AutoPlayUtils {

    private AutoPlayUtils() {
    }

    public static boolean isAutoPlayDisabled(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(),
                Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f;
    }
}
