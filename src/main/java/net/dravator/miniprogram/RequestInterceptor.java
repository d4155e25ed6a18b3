package net.dravator.miniprogram;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Marks the SDK's requests with the site they come from and the platform.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder().header("platform", "android");
        if (AppHostConfig.appName != null) {
            builder.header("siteId", AppHostConfig.appName);
        }
        return chain.proceed(builder.build());
    }
}
