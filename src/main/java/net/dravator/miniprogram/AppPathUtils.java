/*
 * Derives app codes, storage keys, local paths and URLs for bundled or downloaded mini-program
 * apps. A micro code starts with RedesignXinhuaMicro (or is a JSON object whose code field does)
 * and carries the app code as its second dash-separated piece. parseAppCode extracts that piece,
 * and every key builder runs its input through it first. Downloaded apps live under
 * files/xhmpapps/<code> and previews under files/xhmpapps/preview/<code>, while bundled apps are
 * read from the APK assets folder xhmpapps/<code>. resolveAssetUrl ties these together, mapping a
 * url onto an app's bundled index.html when the assets hold one.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class AppPathUtils {

    public static String resolveAssetUrl(Context context, String url, String appCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(appCode, "appCode");

        String parsedAppCode = parseAppCode(appCode);
        String appCodeFromUrl = getAppCodeFromUrl(url);
        // A url that is not a micro code yields an empty code, so the caller's parsed code is
        // searched for instead.
        if (TextUtils.isEmpty(appCodeFromUrl)) {
            appCodeFromUrl = parsedAppCode;
        }
        int index = StringsKt.indexOf(url, appCodeFromUrl, 0, false);
        // When the code does not occur in the url there is no tail, so only the bare index url can
        // be returned.
        String tail = index < 0 ? "" : url.substring(appCodeFromUrl.length() + index);
        Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");

        if (hasAssetIndex(context, appCode)) {
            return getAssetIndexUrl(parsedAppCode) + tail;
        }

        return null;
    }

    /**
     * Builds a storage key from the parsed code; for example, RedesignXinhuaMicro-abc gives
     * xhmpappsabcintro. The json, preview json and time keys below follow the same pattern.
     */
    public static String getIntroKey(String appCode) {
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        return "xhmpapps" + parseAppCode(appCode) + "intro";
    }

    public static String getJsonKey(String appCode) {
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        return "xhmpapps" + parseAppCode(appCode) + "json";
    }

    public static String getPreviewJsonKey(String appCode) {
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        return "xhmpappspreview" + parseAppCode(appCode) + "json";
    }

    public static String getTimeKey(String appCode) {
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        return "xhmpapps" + parseAppCode(appCode) + "time";
    }

    // Drops the query and fragment parts of the url, then extracts the app code
    public static String getAppCodeFromUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        String withoutQuery = url;
        // Only micro codes are trimmed and parsed; any other url gives an empty string.
        if (StringsKt.startsWith(url, "RedesignXinhuaMicro", false) || isMicroCodeJson(url)) {
            if (StringsKt.contains(url, "?", false)) {
                withoutQuery = StringsKt.split(url, new String[]{"?"}, false, 0).get(0);
            }

            String withoutFragment = withoutQuery;
            if (StringsKt.contains(withoutQuery, "#", false)) {
                withoutFragment = StringsKt.split(withoutQuery, new String[]{"#"}, false, 0).get(0);
            }

            return parseAppCode(withoutFragment);
        }

        return "";
    }

    public static String parseAppCode(String microCode) {
        Intrinsics.checkNotNullParameter(microCode, "microCode");
        // Kotlin split keeps every piece, so RedesignXinhuaMicro-abc-x yields abc. A micro code
        // without a dash is returned unchanged, as is any non-micro input.
        if ((StringsKt.startsWith(microCode, "RedesignXinhuaMicro", false) || isMicroCodeJson(microCode)) && StringsKt.contains(microCode, "-", false)) {
            return StringsKt.split(microCode, new String[]{"-"}, false, 0).get(1);
        }
        return microCode;
    }

    /**
     * True only for text that parses as a JSON object whose code field starts with the micro
     * prefix; malformed JSON, a missing field or null gives false.
     */
    public static boolean isMicroCodeJson(String json) {
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has("code")) {
                    String code = jsonObject.optString("code");
                    Intrinsics.checkNotNullExpressionValue(code, "optString(...)");
                    return StringsKt.startsWith(code, "RedesignXinhuaMicro", false);
                }
            } catch (Exception e) {
                // Ignore
            }
        }

        return false;
    }

    public static boolean isRedesignMicro(String code) {
        if (code == null) {
            return false;
        }

        return StringsKt.startsWith(code, "RedesignXinhuaMicro", false) || isMicroCodeJson(code);
    }

    public static String getFileUrl(Context context, String appCode, String indexName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return "file://" + getFilePath(context, appCode, indexName);
    }

    public static String getFilePath(Context context, String appCode, String indexName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return getAppDir(context, appCode) + "/" + indexName;
    }

    public static String getPreviewFileUrl(Context context, String appCode, String indexName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return "file://" + getPreviewFilePath(context, appCode, indexName);
    }

    public static String getPreviewFilePath(Context context, String appCode, String indexName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        Intrinsics.checkNotNullParameter(indexName, "indexName");
        return getPreviewDir(context, appCode) + "/" + indexName;
    }

    public static String getPreviewDir(Context context, String appCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        // Previews sit in a preview folder beside the downloaded app folders; appCode is used as
        // given, without parsing.
        return getAppsRootDir(context) + File.separator + "preview" + File.separator + appCode;
    }

    public static boolean hasAssetIndex(Context context, String appCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");

        AssetManager assets = context.getAssets();

        try {
            // AssetManager.list returns only the names directly inside the folder, so index.html
            // must sit at the top of assets/xhmpapps/<appCode>. An I/O error counts as no index.
            String[] names = assets.list("xhmpapps/" + appCode);
            if (names != null) {
                return ArraysKt.contains(names, "index.html");
            }

            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getAssetIndexUrl(String appCode) {
        Intrinsics.checkNotNullParameter(appCode, "appCode");

        // The android_asset scheme makes a WebView load the page from the APK's assets.
        return "file:///android_asset/" +
                "xhmpapps" + "/" +
                appCode + "/" +
                "index.html";
    }

    public static String getAppDir(Context context, String appCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appCode, "appCode");
        return getAppsRootDir(context) + File.separator + appCode;
    }

    public static String getAppsRootDir(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The root sits in the app's private files directory, so no storage permission is needed.
        return context.getFilesDir().getAbsolutePath() + File.separator + "xhmpapps";
    }
}
