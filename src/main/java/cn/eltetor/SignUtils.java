package cn.eltetor;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Signatures of the app's requests. A request's parameters are signed into its "un" value: the
 * pairs sorted by key, joined as key=value with '&', and the MD5 of that text. A content address
 * is signed with the site's API sign key: the address gets t (the time in hex seconds) and sign
 * (MD5 of key, path and t); without a key the address stays as it is.
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String getSign(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return PasswordUtils.md5(sb.toString());
    }

    /**
     * The integral pages' signature of the user agent: the pair timesTamp and openId signed as
     * request parameters are.
     */
    public static String getSign(long timesTamp, String openId) {
        Map<String, String> params = new TreeMap<>();
        params.put("timesTamp", String.valueOf(timesTamp));
        params.put("openId", openId);
        return getSign(params);
    }

    public static String signUrl(String url, String apiSign) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(apiSign)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath() == null ? "" : uri.getPath();
        String t = Long.toHexString(System.currentTimeMillis() / 1000);
        String sign = PasswordUtils.md5(apiSign + path + t);
        return uri.buildUpon().appendQueryParameter("t", t).appendQueryParameter("sign", sign).build().toString();
    }
}
