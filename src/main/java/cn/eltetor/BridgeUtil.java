package cn.eltetor;

import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * The WebViewJavascriptBridge protocol's addresses: the page answers a fetch of its queue by
 * opening "yy://return/<function>/<data>", and asks the app to fetch by opening "yy://".
 */
public class BridgeUtil {

    public static final String YY_OVERRIDE_SCHEMA = "yy://";
    public static final String YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";
    public static final String JS_PREFIX = "javascript:WebViewJavascriptBridge.";

    /** The data part of a return address (everything after the function name). */
    public static String getDataFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int slash = temp.indexOf('/');
        if (slash < 0) {
            return null;
        }
        return temp.substring(slash + 1);
    }

    /** The function (callback id) part of a return address. */
    public static String getCallbackIdFromReturnUrl(String url) {
        String temp = url.replace(YY_RETURN_DATA, "");
        int slash = temp.indexOf('/');
        return slash < 0 ? temp : temp.substring(0, slash);
    }

    /** "javascript:WebViewJavascriptBridge._fetchQueue();" gives "_fetchQueue". */
    public static String getFunctionNameFromUrl(String jsUrl) {
        return jsUrl.replace(JS_PREFIX, "").replaceAll("\\(.*\\);", "");
    }

    /**
     * Runs the bridge's script from the app's assets in the page; without that asset nothing is
     * run.
     */
    public static void loadLocalJs(WebView view, String path) {
        String js = assetFileToString(view, path);
        if (js != null) {
            view.loadUrl("javascript:" + js);
        }
    }

    public static String assetFileToString(WebView view, String path) {
        try (InputStream in = view.getContext().getAssets().open(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(in))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.matches("^\\s*//.*")) {
                    sb.append(line);
                }
            }
            return sb.toString();
        } catch (IOException e) {
            return null;
        }
    }
}
