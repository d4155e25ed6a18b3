package cn.eltetor;

import android.content.Context;

/**
 * The name of the app's main process, which Android names after the package.
 */
public class ProcessInfo {

    public static String getMainProcessName() {
        Context context = ContextHelper.context;
        return context == null ? null : context.getPackageName();
    }
}
