package net.dravator.miniprogram;

import java.util.Map;

import io.reactivex.rxjava3.core.Flowable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * GET of a full address with query parameters (the Retrofit service of {@link ApiServiceImpl}).
 */
public interface HttpGetService {
    @GET
    Flowable<ResponseBody> get(@Url String url, @QueryMap Map<String, String> query);
}
