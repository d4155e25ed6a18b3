package cn.eltetor;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Leaving the app from the home screen. The Qin Lai build says goodbye on its navigation page,
 * which closes itself after a countdown; other builds leave the exit to the caller.
 */
public final class ExitHelper {

    private ExitHelper() {
    }

    /**
     * True when the exit has been taken over.
     */
    public static boolean exit(Activity activity) {
        if (!AppFeatureSwitches.isQinLai()) {
            return false;
        }
        ExitState.pendingExit = true;
        ARouter.getInstance().build("/main/QinLaiNagivationActivity").navigation(activity);
        return true;
    }
}
