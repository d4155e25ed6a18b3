package cn.eltetor

import android.content.Context

/**
 * Opens a uni-app mini program by its app id (and page path). The uni-app runtime is not part of
 * this build (its service, "/uniapp/UniService", has no provider), so the user is told the mini
 * program can't open.
 */
class UniMpLauncher {
    companion object {
        fun openUniApp(context: Context, appId: String) {
            openUniAppWithPath(context, appId, null)
        }

        fun openUniAppWithPath(context: Context, appId: String, path: String?) {
            Logger2.logInfo("uni mini program $appId${path?.let { " $it" } ?: ""} can't open: no uni-app runtime")
            ToastUtils2.show("暂不支持打开该小程序")
        }
    }
}
