package cn.eltetor;

import android.content.Context;

/**
 * A source of data at an address, opened for a context.
 */
public class UrlRequest {

    public final Context context;
    public final String url;

    public UrlRequest(Context context, String url) {
        this.context = context;
        this.url = url;
    }
}
