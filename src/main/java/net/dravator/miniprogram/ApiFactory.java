package net.dravator.miniprogram;

import cn.eltetor.od6;
import cn.eltetor.pzb;
import cn.eltetor.r25;
import cn.eltetor.rob;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public abstract class ApiFactory {
    /**
     * Both are built lazily on first use; the Retrofit instance reuses the shared client.
     */
    public static final od6 httpClientLazy = kotlin.d.a(ApiFactory::createHttpClient);
    public static final od6 retrofitLazy = kotlin.d.a(ApiFactory::createRetrofit);

    public static final rob createRetrofit() {
        return new rob.b().c(AppHostConfig.APP_HOST).j((OkHttpClient) httpClientLazy.getValue()).b(r25.f()).a(pzb.d()).f();
    }

    public static final OkHttpClient createHttpClient() {
        // 30-second limits for connect, read and write.
        OkHttpClient.Builder writeTimeout = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        writeTimeout.addInterceptor(new RequestInterceptor());
        // Full request and response bodies are logged only in debug builds.
        if (CCMPSDK.INSTANCE.isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
            writeTimeout.addInterceptor(httpLoggingInterceptor);
        }
        return writeTimeout.build();
    }

    public static rob getRetrofit() {
        return (rob) retrofitLazy.getValue();
    }
}
