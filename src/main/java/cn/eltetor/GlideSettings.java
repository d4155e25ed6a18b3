package cn.eltetor;

import okhttp3.OkHttpClient;

/**
 * What the app's Glide module takes from the app: the OkHttp client for network images (Glide's
 * own loader when none is set) and whether SVG images are decoded.
 */
public class GlideSettings {

    public static final GlideSettings INSTANCE = new GlideSettings();

    public OkHttpClient okHttpClient;
    public boolean svgEnabled;

    public static GlideSettings getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public boolean isSvgEnabled() {
        return svgEnabled;
    }
}
