package cn.eltetor;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A plain blocking GET of one address, answering the body as text. The shared instance has no
 * address until one is set on it; a Builder makes a separate client for its address.
 */
public class HttpRequestClient {

    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final HttpRequestClient INSTANCE = new HttpRequestClient();

    private String url;

    public static HttpRequestClient getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the GET on the calling thread: the body's text, or null without an address, on a
     * failed answer or on a network error.
     */
    public String execute() {
        if (url == null) {
            return null;
        }
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    public static class Builder {

        private String url;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public HttpRequestClient build() {
            HttpRequestClient client = new HttpRequestClient();
            client.url = url;
            return client;
        }
    }
}
