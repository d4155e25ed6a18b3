/*
 * Declares three form-encoded Retrofit POSTs to the paper endpoints. Each sends the caller's field
 * map and returns a Call, which the caller must execute or enqueue itself.
 */
package cn.eltetor;

import com.dravator.basic.dao.model.response.paper.PaperArticleResult;
import com.dravator.basic.dao.model.response.paper.PaperLastPeriodResult;
import com.dravator.basic.dao.model.response.paper.PaperPeriodResult;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The digital paper: its latest issue, the issues of a date and an article of an issue.
 */
public interface PaperService {

    @FormUrlEncoded
    @POST("paperapi/api/paper/fetchPaperArticle")
    Call<PaperArticleResult> fetchPaperArticle(@FieldMap HashMap<String, String> params);

    /**
     * This path and fetchPaperPeriod's match PaperApi's, which answers with Observables instead of
     * Calls.
     */
    @FormUrlEncoded
    @POST("paperapi/api/paper/fetchLastPeriod")
    Call<PaperLastPeriodResult> fetchLastPeriod(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("paperapi/api/paper/fetchPaperPeriod")
    Call<PaperPeriodResult> fetchPaperPeriod(@FieldMap HashMap<String, String> params);
}
