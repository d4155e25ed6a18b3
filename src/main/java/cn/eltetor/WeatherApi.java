package cn.eltetor;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Configuration files the app reads by their full address (the site settings ...).
 */
public interface WeatherApi {

    @GET
    Observable<Response<ResponseBody>> getSiteJson(@Url String url);
}
