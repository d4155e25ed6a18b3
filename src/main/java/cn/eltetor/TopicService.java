/*
 * Retrofit endpoints that return raw response bodies for callers to parse. The four list calls
 * post their params map as form fields to paths under contentapi/api/topic, resolved against the
 * Retrofit base URL.
 */
package cn.eltetor;

import okhttp3.ResponseBody;

import java.util.HashMap;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Special topics: the topic list, a topic's articles, its channels' and children's articles, and its detail file.
 */
public interface TopicService {

    @FormUrlEncoded
    @POST("contentapi/api/topic/childrenArticles")
    Call<ResponseBody> childrenArticles(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/topic/topicArticles")
    Call<ResponseBody> topicArticles(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("contentapi/api/topic/channelArticles")
    Call<ResponseBody> channelArticles(@FieldMap HashMap<String, String> params);

    /**
     * A GET with no path of its own: the address passed in is resolved against the base URL, so an
     * absolute address is used as it stands.
     */
    @GET
    Call<ResponseBody> topicDetailJson(@Url String url);

    @FormUrlEncoded
    @POST("contentapi/api/topic/topicList")
    Call<ResponseBody> topicList(@FieldMap HashMap<String, String> params);
}
