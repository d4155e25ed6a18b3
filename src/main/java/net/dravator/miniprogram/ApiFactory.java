/*
 * Builds one shared Retrofit instance for calls to AppHostConfig.host, with Gson for JSON and
 * RxJava 3 return types. The OkHttp client and the Retrofit object are each created lazily on
 * first use. createRetrofit reads httpClientLazy, so getRetrofit forces the client to be built
 * first, and every call made through it shares one client with RequestInterceptor and 30-second
 * timeouts.
 */
package net.dravator.miniprogram;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import kotlin.Lazy;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class ApiFactory {
    /**
     * Kotlin's single-argument lazy is synchronized, so concurrent first callers all receive the
     * same client.
     */
    public static final Lazy httpClientLazy = kotlin.LazyKt.lazy(ApiFactory::createHttpClient);
    public static final Lazy retrofitLazy = kotlin.LazyKt.lazy(ApiFactory::createRetrofit);

    /**
     * A direct call builds a new Retrofit on each call; getRetrofit returns the cached one
     * instead.
     */
    public static final Retrofit createRetrofit() {
        return new Retrofit.Builder().baseUrl(AppHostConfig.host).client((OkHttpClient) httpClientLazy.getValue()).addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build();
    }

    public static final OkHttpClient createHttpClient() {
        OkHttpClient.Builder writeTimeout = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        writeTimeout.addInterceptor(new RequestInterceptor());
        // Body-level logging is added only in debug mode, after RequestInterceptor, so the logged
        // request already contains that interceptor's changes.
        if (CCMPSDK.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            writeTimeout.addInterceptor(httpLoggingInterceptor);
        }
        return writeTimeout.build();
    }

    public static Retrofit getRetrofit() {
        return (Retrofit) retrofitLazy.getValue();
    }
}
