package cn.eltetor;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API, made on first use for the WeChat app id of the manifest's meta-data;
 * without an app id (or before the application is up) there is none, and WeChat's callbacks are
 * not handled.
 */
public final class WxApiManager {

    public static final WxApiManager INSTANCE = new WxApiManager();

    public IWXAPI wxApi;

    public static WxApiManager getInstance() {
        return INSTANCE;
    }

    public synchronized IWXAPI getWxApi() {
        if (wxApi == null) {
            Context context = ActivityUtils.getContext();
            String appId = context == null ? null : ConfigUtils.getMetaData(ConfigUtils.KEY_WECHAT_APPID);
            if (!TextUtils.isEmpty(appId) && !"null".equals(appId)) {
                wxApi = WXAPIFactory.createWXAPI(context, appId, true);
            }
        }
        return wxApi;
    }
}
