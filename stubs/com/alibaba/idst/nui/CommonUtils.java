// Stand-in for the Alibaba Cloud NUI speech SDK (com.alibaba.idst.nui), a native library that the
// registry does not serve: no speech server is reachable, so a dialog opens the audio, ends with an
// error event and closes the audio again, and the app's own flow around it runs.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

/** Where the engine keeps its model files. There are none to copy here; the folder is made ready. */
public class CommonUtils {
    private CommonUtils() {
    }

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "nui").getAbsolutePath();
    }

    public static boolean copyAssetsData(Context context) {
        File dir = new File(getModelPath(context));
        return dir.isDirectory() || dir.mkdirs();
    }
}
