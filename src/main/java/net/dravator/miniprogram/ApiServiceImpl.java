/*
 * Implements ApiClient's generic GET by forwarding to an HttpGetService that Retrofit builds once
 * in the static initializer. It uses its own OkHttpClient, separate from ApiFactory's, limited to
 * HTTP/1.1, with a 15-second connect timeout and 600-second read and write timeouts.
 */
package net.dravator.miniprogram;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import cn.eltetor.ApiClient;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class ApiServiceImpl implements ApiClient {
    public static final ApiServiceImpl instance = new ApiServiceImpl();
    public static final HttpGetService retrofit;

    static {
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(600, TimeUnit.SECONDS).writeTimeout(600, TimeUnit.SECONDS).protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();
        // createWithScheduler makes every returned call subscribe on Schedulers.io(), so callers
        // of get need not choose a scheduler for the request itself.
        Retrofit f = new Retrofit.Builder().baseUrl("http://www.example.com").client(client).addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io())).addConverterFactory(GsonConverterFactory.create()).build();
        retrofit = (HttpGetService) f.create(HttpGetService.class);
    }

    public Flowable get(String url, Map<String, String> map) {
        return retrofit.get(url, map);
    }
}
