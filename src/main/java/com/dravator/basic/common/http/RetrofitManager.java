/*
 * Holds one process-wide set of Retrofit clients: a main Retrofit over a shared OkHttpClient built
 * by initRetrofit, and a short-timeout Retrofit built lazily by getCustomRetrofit. Both resolve
 * requests through DomainCallFactory, which swaps the fixed portal prefix for a per-call domain
 * when one is given. Progress reporting uses shared fields: the download interceptor reads
 * progressListener at each response, so the listener set last applies to every call in flight.
 * addInterceptor2 rebuilds both the client and the main Retrofit, while setBaseUrl rebuilds only
 * the Retrofit.
 */
package com.dravator.basic.common.http;

import android.text.TextUtils;

import cn.eltetor.DefaultInterceptor;
import cn.eltetor.DomainCallFactory;
import cn.eltetor.Logger2;
import cn.eltetor.LoggingInterceptor;
import cn.eltetor.ProgressResponseBody;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.common.service.ConfigService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit 管理类
 */

public class RetrofitManager {
    /**
     * Connect, read and write timeouts are in seconds. DEFAULT_CALL_TIMEOUT is the whole-call
     * limit getCustomRetrofit uses when no ConfigService value is available.
     */
    public static final long CONNECT_TIMEOUT = 10L;
    public static final int DEFAULT_CALL_TIMEOUT = 3;
    public static final int READ_TIMEOUT = 60;
    public static final int WRITE_TIMEOUT = 60;

    public Retrofit retrofit;
    public Retrofit customRetrofit;
    public ProgressListener progressListener;
    public ProgressCallback2 progressCallback;
    public OkHttpClient okHttpClient;


    public static RetrofitManager getInstance() {
        return SingletonHolder.getInstance();
    }

    private RetrofitManager() {
        init();
    }

    /**
     * Holder class: the JVM builds INSTANCE, and so runs init, only when getInstance first touches
     * this class, and class initialization ensures this happens once even across threads.
     */
    public static class SingletonHolder {
        public static final RetrofitManager INSTANCE = new RetrofitManager();

        public static RetrofitManager getInstance() {
            return INSTANCE;
        }
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public final void init() {
        initRetrofit(null);
    }

    /**
     * Rebuilds the client from scratch with this one extra interceptor; an interceptor passed in
     * an earlier call is not kept.
     */
    public void addInterceptor2(Interceptor interceptor) {
        initRetrofit(interceptor);
    }

    public static void assertNotNull(Object instance) {
        Logger2.log(instance);
    }
    public static void assertNotNullValue(Object instance) {
        Logger2.log(instance);
    }

    /**
     * 初始化Retrofit
     */
    public final void initRetrofit(Interceptor interceptor) {
        // 创建 Builder
        // 创建 OKHttpClient
        final List<Protocol> protocolList = new ArrayList<Protocol>() {
            {
                // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
                add(Protocol.HTTP_1_1);
            }
        };

        // Network interceptors run on each network exchange in the order added, Stetho first and
        // then progress wrapping. Application interceptors run once per call: DefaultInterceptor,
        // then logging when it is enabled, then the caller's interceptor.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(new Interceptor() {//添加下载进度Interceptor
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return wrapProgressResponse(chain);
                    }
                })
                .addInterceptor(new DefaultInterceptor())//添加默认Interceptor
                .protocols(protocolList);  // 指定当前协议, 此处默认为HTTP 1.1
        builder.connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                // 支持断线重连
                .retryOnConnectionFailure(true);
        if (LoggingInterceptor.isEnabled()) {
            builder.addInterceptor(new LoggingInterceptor());
        }
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        okHttpClient = builder.build();

        // Scalars is registered before Gson so String and primitive bodies are converted as plain
        // text, because Retrofit uses the first factory that accepts a type.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl("https://portal.example/")
                .callFactory(new DomainCallFactory(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String domainName, Request request) {
                        if (!TextUtils.isEmpty(domainName)) {
                            return HttpUrl.get(request.url().toString().replace("https://portal.example/", domainName));
                        }
                        return request.url();
                    }
                })
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public final Response wrapProgressResponse(Interceptor.Chain chain) throws IOException {
        // 拦截
        Request request = chain.request();
        // The body is replaced with a ProgressResponseBody built over the original body and the
        // current progressListener, which may be null.
        Response originalResponse = chain.proceed(request);
        // 包装响应体并返回
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                .build();
    }

    /**
     * Builds a new Retrofit on the existing okHttpClient; services created earlier keep the old
     * base URL. The domain swap still replaces the fixed prefix, not baseUrl.
     */
    public void setBaseUrl(String baseUrl){
        // The client, its interceptors and customRetrofit are left as they are.
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .callFactory(new DomainCallFactory(okHttpClient) {
                    @Override
                    public HttpUrl resolveUrl(String domainName, Request request) {
                        if (!TextUtils.isEmpty(domainName)) {
                            return HttpUrl.get(request.url().toString().replace("https://portal.example/", domainName));
                        }
                        return request.url();
                    }
                })
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgress(long progress, long total, boolean done);
    }

    public void setProgressCallback(ProgressCallback2 progressCallback) {
        this.progressCallback = progressCallback;
    }

    public interface ProgressCallback2 {
        void onProgress(long count, long total, boolean done);
    }

    /**
     * Uses whatever retrofit is current at the time of the call, so call this after
     * addInterceptor2 or setBaseUrl to pick up a rebuilt instance.
     */
    public <T> T createService(Class<T> clazz) {
        return retrofit.create(clazz);
    }

    public Retrofit getCustomRetrofit() {
        if(customRetrofit == null){
            // Without a ConfigService, the call timeout stays at DEFAULT_CALL_TIMEOUT, 3 seconds.
            ConfigService configService = (ConfigService) ARouter.getInstance().navigation(ConfigService.class);
            int time = DEFAULT_CALL_TIMEOUT;
            if(configService != null){
                time = configService.getConfigValue();
            }
            // A separate client with no interceptors, no retry on connection failure and one
            // timeout covering the whole call. It is built once, so later config changes are not
            // seen.
            OkHttpClient okHttpClientLocal = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .callTimeout(time, TimeUnit.SECONDS)
                    .build();
            customRetrofit = new Retrofit.Builder()
                    .client(okHttpClientLocal)
                    .baseUrl("https://portal.example/")
                    .callFactory(new DomainCallFactory(okHttpClientLocal) {
                        @Override
                        public HttpUrl resolveUrl(String domainName, Request request) {
                            if (!TextUtils.isEmpty(domainName)) {
                                return HttpUrl.get(request.url().toString().replace("https://portal.example/", domainName));
                            }
                            return request.url();
                        }
                    })
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return customRetrofit;
    }

}
