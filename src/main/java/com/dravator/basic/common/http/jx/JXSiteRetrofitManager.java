/*
 * Holds one shared OkHttp client and Retrofit instance, built when the singleton is first created
 * and rebuilt whenever addInterceptor3 is called. Network responses pass through a wrapper that
 * reports download progress to the current response listener. A custom call factory rewrites
 * requests under one fixed host prefix to the default URL it receives. Callers obtain API proxies
 * through create, which uses the most recently built Retrofit.
 */
package com.dravator.basic.common.http.jx;

import android.text.TextUtils;

import cn.eltetor.DefaultInterceptor;
import cn.eltetor.DomainCallFactory;
import cn.eltetor.Logger2;
import cn.eltetor.ProgressResponseBody;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求
 *
 * addNetworkInterceptor 中通过 ProgressResponseBody 回调 http 下载进度
 */
public class JXSiteRetrofitManager {

    /**
     * Timeouts in seconds: 10 to connect, 60 for each write and read.
     */
    public static final long CONNECT_TIMEOUT = 10;
    public static final int WRITE_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;

    public Retrofit retrofit;
    public OkHttpClient client;
    public JXSiteRetrofitManager.ResponseListener responseListener;

    public RequestListener2 requestListener;

    public static JXSiteRetrofitManager getInstance() {
        return JXSiteRetrofitManager.SingletonHolder.getInstance();
    }

    public static void logValue(Object value){
        Logger2.logObject(value);
    }

    public final void setUp(){
        buildRetrofit(null);
    }

    public void addInterceptor3(Interceptor interceptor) {
        // Rebuilds client and Retrofit from scratch, so only the interceptor from the latest call
        // is kept, and proxies made earlier by create still use the old client.
        buildRetrofit(interceptor);
    }

    public final void buildRetrofit( Interceptor interceptor) {
        // Restricting the protocol list to HTTP/1.1 keeps the client off HTTP/2.
        ArrayList<Protocol> protocols = new ArrayList<Protocol>() {
            {
                add(Protocol.HTTP_1_1);
            }
        };

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(chain -> {
                    // Every network response body is wrapped so download progress goes to
                    // responseListener, which may be null.
                    Response response = chain.proceed(chain.request());
                    // Read per response, so a listener set later takes effect without a rebuild.
                    JXSiteRetrofitManager.ResponseListener listener = responseListener;
                    return response.newBuilder()
                            .body(new ProgressResponseBody(response.body(), listener == null ? null : listener::onProgress))
                            .build();
                })
                .addInterceptor(new DefaultInterceptor())
                .protocols(protocols)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Added after DefaultInterceptor, so it runs later in the chain for each request and sees
        // the response first.
        if (interceptor != null){
            builder.addInterceptor(interceptor);
        }
        client = builder.build();

        /*** 添加动态访问Host*/
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://news-portal.example/")
                .callFactory(new DomainCallFactory(client){
                    @Override
                    public HttpUrl resolveUrl(String defaultUrl, Request request) {
                        // When defaultUrl is non-empty, only the fixed prefix in the request URL
                        // is replaced, keeping the rest of the path and query; HttpUrl.get throws
                        // if the result is not a valid URL. Otherwise the request URL is returned
                        // unchanged.
                        String baseUrl = defaultUrl;
                        if (!TextUtils.isEmpty(baseUrl)) {
                            HttpUrl newBaseUrl = HttpUrl.get(
                                    request.url().toString().replace("https://city-news.example/", baseUrl));
                            return newBaseUrl;
                        }
                        return request.url();
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> api) {
        // Each call creates a new proxy bound to the Retrofit that is current at that moment.
        return retrofit.create(api);
    }

    public void setResponseListener(ResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    public void setRequestListener(RequestListener2 requestListener) {
        this.requestListener = requestListener;
    }

    public static class SingletonHolder {
        /**
         * The holder class defers construction, and the constructor's setUp, to the first
         * getInstance call.
         */
        public static final JXSiteRetrofitManager INSTANCE = new JXSiteRetrofitManager();

        public static JXSiteRetrofitManager getInstance() {
            return INSTANCE;
        }
    }

    private JXSiteRetrofitManager() {
        setUp();
    }

    public interface ResponseListener {
        void onProgress(long current, long total, boolean done);
    }

    public interface RequestListener2 {
        void onProgress(long current, long total, boolean done);
    }
}
