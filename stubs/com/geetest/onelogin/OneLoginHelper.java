// Stand-in for the GeeTest one-tap sign-in SDK (com.geetest.onelogin), which the registry does not serve:
// the carrier sign-in service is not there, so a token request fails and the app falls back to its
// other sign-in pages.
package com.geetest.onelogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.geetest.onelogin.config.AuthRegisterViewConfig;
import com.geetest.onelogin.config.OneLoginThemeConfig;
import com.geetest.onelogin.listener.AbstractOneLoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The one-tap sign-in. No carrier sign-in service is there: no number is pre-fetched, and each token
 * request answers status 500 with ERROR_NOT_AVAILABLE; no sign-in page opens.
 */
public class OneLoginHelper {
    public static final String ERROR_NOT_AVAILABLE = "-20200";

    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new LinkedHashMap<>();
    private Context context;

    private OneLoginHelper() {
    }

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    /** Keeps the app's context; no number is pre-fetched, as no carrier service is there. */
    public OneLoginHelper init(Context context) {
        this.context = context;
        return this;
    }

    public void addOneLoginRegisterViewConfig(String name, AuthRegisterViewConfig config) {
        registerViews.put(name, config);
    }

    public boolean isPreGetTokenResultValidate() {
        return false;
    }

    public void requestToken(OneLoginThemeConfig config, AbstractOneLoginListener listener) {
        if (listener == null) {
            return;
        }
        handler.post(() -> {
            JSONObject result = new JSONObject();
            try {
                result.put("status", 500);
                result.put("errorCode", ERROR_NOT_AVAILABLE);
                result.put("msg", "one-tap sign-in service not available");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            listener.onResult(result);
        });
    }

    public void stopLoading() {
    }

    /** Removes the added views with the page; no page is open. */
    public void dismissAuthActivity() {
        registerViews.clear();
    }
}
