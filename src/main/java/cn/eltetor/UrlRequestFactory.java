package cn.eltetor;

import android.content.Context;

/**
 * Opens the source at an address.
 */
public final class UrlRequestFactory {

    private UrlRequestFactory() {
    }

    public static UrlRequest create(Context context, String url) {
        return new UrlRequest(context, url);
    }
}
