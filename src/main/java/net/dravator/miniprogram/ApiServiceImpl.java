package net.dravator.miniprogram;

import cn.eltetor.f7c;
import cn.eltetor.ApiClient;
import cn.eltetor.o74;
import cn.eltetor.pzb;
import cn.eltetor.r25;
import cn.eltetor.rob;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public final class ApiServiceImpl implements ApiClient {
    public static final ApiServiceImpl instance = new ApiServiceImpl();
    public static final HttpGetService retrofit;

    static {
        // Long 600-second read and write limits, with HTTP/1.1 only.
        OkHttpClient build = new OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(600, TimeUnit.SECONDS).writeTimeout(600, TimeUnit.SECONDS).protocols(Collections.singletonList(Protocol.HTTP_1_1)).build();
        // The base URL is a placeholder; calls pass their own URL to get.
        rob f = new rob.b().c("http://www.example.com").j(build).a(pzb.f(f7c.d())).b(r25.f()).f();
        retrofit = (HttpGetService) f.g(HttpGetService.class);
    }

    public o74 get(String str, Map<String, String> map) {
        // Query parameters in the map are sent with the request to the given URL.
        return retrofit.get(str, map);
    }
}
