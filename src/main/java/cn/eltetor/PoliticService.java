/*
 * A Retrofit interface in which every method is a POST under politicsapi/api/politics. Most
 * methods send form fields taken from a HashMap. addQa and addQuestion send a ready-made
 * RequestBody instead. Each returns an unexecuted Call, which the caller executes or enqueues.
 * getNewsContent returns the raw body, leaving parsing to the caller.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.politics.GetCodeListResponse;
import com.dravator.basic.dao.model.response.politics.GetContentListResponse;
import com.dravator.basic.dao.model.response.politics.GetOpenQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaDetailResponse;
import com.dravator.basic.dao.model.response.politics.GetQaIndexListResponse;
import com.dravator.basic.dao.model.response.politics.GetQaListResponse;
import com.dravator.basic.dao.model.response.politics.GetUnitListResponse;
import okhttp3.ResponseBody;

import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Questions to the government (politics): units, codes, question lists and details, asking, answering satisfaction, and the news of the politics channel.
 */
public interface PoliticService {

    /**
     * FormUrlEncoded is required with FieldMap; each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("politicsapi/api/politics/addContentVisit")
    Call<CommonResponse> addContentVisit(@FieldMap HashMap<String, String> params);

    /**
     * Sends the RequestBody as given; its content type comes from the body, not from form
     * encoding.
     */
    @POST("politicsapi/api/politics/addQa")
    Call<CommonResponse> addQa(@Body RequestBody body);

    @POST("politicsapi/api/politics/addQuestion")
    Call<CommonResponse> addQuestion(@Body RequestBody body);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getCodeList")
    Call<GetCodeListResponse> getCodeList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getContentList")
    Call<GetContentListResponse> getContentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getOpenQaList")
    Call<GetOpenQaListResponse> getOpenQaList(@FieldMap HashMap<String, String> params);

    /**
     * Returns the raw ResponseBody, which the caller must read and close.
     */
    @FormUrlEncoded
    @POST("politicsapi/api/politics/getNewsContent")
    Call<ResponseBody> getNewsContent(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getQaDetail")
    Call<GetQaDetailResponse> getQaDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getQaIndexList")
    Call<GetQaIndexListResponse> getQaIndexList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getQaList")
    Call<GetQaListResponse> getQaList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/getUnitList")
    Call<GetUnitListResponse> getUnitList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("politicsapi/api/politics/setSatisfy")
    Call<CommonResponse> setSatisfy(@FieldMap HashMap<String, String> params);
}
