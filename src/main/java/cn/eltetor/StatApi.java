/*
 * Each public endpoint method passes its fixed path and parameter object to post. post serialises
 * the object with the shared Gson, sends it on the shared OkHttpClient, and hands back the body
 * text. StatConfig's baseUrl and token are read at each call, so a change takes effect on the next
 * request.
 */
package cn.eltetor;

import com.dravator.module_uar.bean.param.GetArticleListByHotSearchParams;
import com.dravator.module_uar.bean.param.GetHotSearchListParams;
import com.dravator.module_uar.bean.param.GetLabelListParams;
import com.dravator.module_uar.bean.param.GetNewsRecommmentDataParams;
import com.dravator.module_uar.bean.param.GetRelatedRecomListParams;
import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Requests to the statistics and recommendation (big data) service at StatConfig.baseUrl: each
 * posts its parameters as JSON, with the token as a header, and gives back the answer's text, or
 * null when there is no answer.
 */
public final class StatApi {

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client serves all calls, so connections and threads are shared between requests.
     */
    public static final OkHttpClient CLIENT = new OkHttpClient();
    public static final Gson GSON = new Gson();

    private StatApi() {
    }

    public static String getArticleListByHotSearch(GetArticleListByHotSearchParams params) {
        return post("uar/api/recom/getArticleListByHotSearch", params);
    }

    public static String getNewsRecommendData(GetNewsRecommmentDataParams params) {
        return post("uar/api/recom/getNewsRecommendData", params);
    }

    public static String getRelatedRecomList(GetRelatedRecomListParams params) {
        return post("uar/api/recom/getRelatedRecomList", params);
    }

    public static String getHotSearchList(GetHotSearchListParams params) {
        return post("uar/api/recom/getHotSearchList", params);
    }

    public static String getLabelList(GetLabelListParams params) {
        return post("uar/api/recom/getLabelList", params);
    }

    public static String post(String path, Object params) {
        // A base ending in "/" is joined as is; any other base gets one "/" added. For example,
        // with base "x", getLabelList posts to "x/uar/api/recom/getLabelList".
        String base = StatConfig.baseUrl == null ? "" : StatConfig.baseUrl;
        Request request = new Request.Builder()
                .url(base.endsWith("/") ? base + path : base + "/" + path)
                .header("token", StatConfig.token == null ? "" : StatConfig.token)
                .post(RequestBody.create(GSON.toJson(params), JSON))
                .build();
        // execute() blocks the calling thread until the answer or a failure. The response is
        // closed on leaving the block, after body.string() has read it.
        try (Response response = CLIENT.newCall(request).execute()) {
            ResponseBody body = response.body();
            // An HTTP error status gives null, just as a failed call does.
            return response.isSuccessful() && body != null ? body.string() : null;
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
