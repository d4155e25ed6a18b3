/*
 * An OkHttp interceptor that, depending on its level, logs the request before passing it down the
 * chain and the response after it returns, with the time taken in milliseconds.
 */
package com.dravator.xinhuasdk.http;

import java.io.IOException;

import cn.eltetor.RequestLogger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hands each request, its answer, or both (by level) to its logger.
 */
public class RequestInterceptor implements Interceptor {

    public enum Level {
        /** Nothing is logged. */
        NONE,
        /** Requests only. */
        REQUEST,
        /** Answers only. */
        RESPONSE,
        /** Requests and answers. */
        ALL
    }

    public final RequestLogger logger;
    public final Level level;

    public RequestInterceptor(RequestLogger logger, Level level) {
        this.logger = logger;
        this.level = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.REQUEST || level == Level.ALL) {
            logger.printRequest(request);
        }
        // The timing covers chain.proceed only, so it includes later interceptors and the network
        // round trip. For example, 250,000,000 ns divided by 1,000,000 is 250 ms.
        long start = System.nanoTime();
        // If proceed throws, the IOException passes up to the caller and no response is logged.
        Response response = chain.proceed(request);
        if (level == Level.RESPONSE || level == Level.ALL) {
            logger.printResponse(response, (System.nanoTime() - start) / 1000000L);
        }
        return response;
    }
}
