/*
 * Holds one shared OkHttp client and Retrofit instance for the cloud backend, and hands out
 * Retrofit service proxies built from them. The constructor builds both through initDefault, and
 * rebuild replaces them as a whole, so proxies made earlier stay bound to the old client. Every
 * response passes through a network interceptor that wraps its body so download progress reaches
 * whichever ProcessCallback is set at that moment. A custom call factory can swap the request's
 * fixed base prefix for another base URL named per request.
 */
package com.dravator.basic.dao.newlive;

import android.text.TextUtils;

import cn.eltetor.DomainCallFactory;
import cn.eltetor.Logger2;
import cn.eltetor.DefaultInterceptor;
import cn.eltetor.AppFeatureSwitches;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import cn.eltetor.ProgressResponseBody;
import retrofit2.Retrofit;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.dravator.basic.common.http.RetrofitManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class NewLivePlatformRetrofitManager {

    /**
     * Replaced on every rebuild; readers get whichever client the last rebuild assigned.
     */
    public OkHttpClient httpClient;
    /**
     * Write, read and connect timeouts are all in seconds, as they are passed to the builder with
     * TimeUnit.SECONDS.
     */
    public static final int WRITE_TIMEOUT = 60;
    public static final int READ_TIMEOUT = 60;

    public static final long CONNECT_TIMEOUT = 10;
    public Retrofit retrofit;

    /**
     * Read again on each response by interceptDownloadProgress, so a new value applies to later
     * responses without a rebuild; null gives the progress body no listener.
     */
    public ProcessCallback processCallback;
    public UploadProcessCallback uploadProcessCallback;


    public interface UploadProcessCallback {
        /**
         * Called when the progress of the corresponding request upload progress changes
         *
         * @param currentBytes Uploaded byte length
         * @param totalBytes   Total byte length
         * @param done         Upload completion flag
         */
        void onProgress(long currentBytes, long totalBytes, boolean done);
    }

    public interface ProcessCallback {
        /**
         * Called when the progress of the corresponding request download progress changes
         *
         * @param currentBytes Downloaded byte length
         * @param totalBytes   Total byte length
         * @param done         Download completion flag
         */
        void onProgress(long currentBytes, long totalBytes, boolean done);
    }


    /**
     * 单例
     */
    public static class InstanceHolder {
        /**
         * The JVM initializes this holder class once, on first access, and that runs the
         * constructor and the first client build.
         */
        public static final NewLivePlatformRetrofitManager instance = new NewLivePlatformRetrofitManager();

        public static NewLivePlatformRetrofitManager getInstance() {
            return instance;
        }
    }

    /**
     * The first call here triggers the initial build of the client and of Retrofit.
     */
    public static NewLivePlatformRetrofitManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Builds the default stack with no extra interceptor, so createService works as soon as the
     * instance exists.
     */
    private NewLivePlatformRetrofitManager() {
        initDefault();
    }

    public static void requireNonNull(Object obj) {
        Logger2.log(obj);
    }

    /**
     * Does not append: rebuild starts from a fresh builder, so an interceptor passed in an earlier
     * call is dropped, and passing null is the same as initDefault.
     */
    public void addInterceptor4(Interceptor interceptor) {
        rebuild(interceptor);
    }

    /**
     * The proxy is bound to the Retrofit instance current at call time; after a rebuild, call this
     * again to get one that uses the new client.
     */
    public <T> T createService(Class<T> tClass) {
        return retrofit.create(tClass);
    }


    public final void initDefault() {
        rebuild(null);
    }

    /**
     * 重建，会导致之前设置进去的值都重置因为是全新链接
     *
     * @param interceptor 外部传进来的拦截器
     */
    public final void rebuild(Interceptor interceptor) {
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated on these connections.
        ArrayList<Protocol> protocol = new ArrayList<Protocol>() {
            {
                add(Protocol.HTTP_1_1);
            }
        };

        // The two network interceptors run after the application interceptors, close to the wire,
        // so the progress wrapper sees the network body; the optional external interceptor is
        // added after DefaultInterceptor and so runs after it on the way out.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addNetworkInterceptor(chain -> interceptDownloadProgress(chain))
                .addInterceptor(new DefaultInterceptor())
                .protocols(protocol)
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        // Null, as sent by initDefault, means no extra interceptor.
        if (interceptor != null) {
            builder.addInterceptor(interceptor);
        }
        httpClient = builder.build();
        // The base URL is read from AppFeatureSwitches only here, so a changed value takes effect
        // at the next rebuild; the scalars converter is registered before Gson, so String bodies
        // are handled as plain text rather than JSON.
        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(AppFeatureSwitches.getCloudBaseUrl())
                .callFactory(new DomainCallFactory(httpClient) {
                    @Override
                    public HttpUrl resolveUrl(String baseUrlName, Request request) {
                        // A null or empty name keeps the URL exactly as Retrofit built it.
                        if (TextUtils.isEmpty(baseUrlName)) {//baseUrlName 为空，则返回默认的 Url
                            return request.url();
                        } else {
                            // Replaces the fixed prefix anywhere in the full URL string, e.g.
                            // prefix + "v1/list" with name B becomes B + "v1/list"; a URL without
                            // the prefix is left unchanged, and HttpUrl.get throws
                            // IllegalArgumentException if the result is not a valid http or https
                            // URL.
                            return HttpUrl.get(request.url().toString().replace("https://portal.example/", baseUrlName));
                        }
                    }
                })
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * intercept the downloading progress
     */
    public final Response interceptDownloadProgress(Interceptor.Chain chain) throws IOException {
        // The request proceeds first, then only the body is swapped; the method reference binds
        // the callback present at this moment, so changing it later does not affect this response.
        Response originalResponse = chain.proceed(chain.request());
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(),
                        processCallback == null ? null : processCallback::onProgress

                ))
                .build();
    }

    /**
     * 设置监听器，在调用具体的请求方法后，会回调
     */
    public void setProcessCallback(ProcessCallback processCallback) {
        // Affects responses received after this call; null stops progress reporting for them.
        this.processCallback = processCallback;
    }

    /**
     * 设置上传监听器
     */
    public void setUploadProcessCallback(UploadProcessCallback uploadProcessCallback) {
        this.uploadProcessCallback = uploadProcessCallback;
    }


}
