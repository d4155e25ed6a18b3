package cn.eltetor;

import android.app.Activity;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Opens a WeChat mini program (by its original id, at a page path) through the app's WeChat API;
 * without WeChat (or an app id) the user is told so.
 */
public final class WxMiniProgramLauncher {

    private WxMiniProgramLauncher() {
    }

    public static void launch(Activity activity, String originalId, String path) {
        IWXAPI api = WxApiManager.getInstance().getWxApi();
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils2.showToast("未安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId;
        if (!TextUtils.isEmpty(path)) {
            req.path = path;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
