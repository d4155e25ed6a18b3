package cn.eltetor;

import android.net.Uri;
import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameters in the "a=1&amp;b=2" form: read from a channel's description or a url's query, and
 * added to or removed from a url.
 */
public final class UrlParamParser {

    private UrlParamParser() {
    }

    /**
     * The parameters of text (a query, or a url with one) named in keys; all of them when no key is
     * given. A parameter that is missing is not in the map.
     */
    public static Map<String, String> parse(String text, String... keys) {
        Map<String, String> result = new LinkedHashMap<>();
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        int start = text.indexOf('?');
        Map<String, String> all = QueryStringParser.parse(start < 0 ? text : text.substring(start + 1));
        if (keys == null || keys.length == 0) {
            return all;
        }
        for (String key : keys) {
            if (all.containsKey(key)) {
                result.put(key, all.get(key));
            }
        }
        return result;
    }

    public static Map<String, String> parseParams(String text, String... keys) {
        return parse(text, keys);
    }

    /**
     * The value under key as a whole number; defaultValue when it is missing or no number.
     */
    public static int getInt(Map<String, String> map, String key, int defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        String value = map.get(key);
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * url with the entries of params added to its query (after "?" or "&amp;"), values encoded.
     */
    public static String appendParams(String url, Map<String, ?> params) {
        if (url == null || params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        boolean hasQuery = url.indexOf('?') >= 0;
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (hasQuery) {
                if (builder.charAt(builder.length() - 1) != '?' && builder.charAt(builder.length() - 1) != '&') {
                    builder.append('&');
                }
            } else {
                builder.append('?');
                hasQuery = true;
            }
            builder.append(Uri.encode(entry.getKey())).append('=')
                    .append(Uri.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue())));
        }
        return builder.toString();
    }

    /**
     * url without the parameter key; the rest of it unchanged.
     */
    public static String removeQueryParameter(String url, String key) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(key)) {
            return url;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return url;
        }
        int fragment = url.indexOf('#', start);
        String query = fragment < 0 ? url.substring(start + 1) : url.substring(start + 1, fragment);
        StringBuilder kept = new StringBuilder();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = Uri.decode(eq < 0 ? pair : pair.substring(0, eq));
            if (key.equals(name)) {
                continue;
            }
            if (kept.length() > 0) {
                kept.append('&');
            }
            kept.append(pair);
        }
        String rest = fragment < 0 ? "" : url.substring(fragment);
        return url.substring(0, start) + (kept.length() > 0 ? "?" + kept : "") + rest;
    }
}
