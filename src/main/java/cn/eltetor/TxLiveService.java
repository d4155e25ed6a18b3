/*
 * Retrofit declaration of the live-room endpoints. Each method sends its map as form-encoded POST
 * fields to a path under liveapi/api/live. It returns an unexecuted Call whose body is converted
 * to the named response type, so nothing is sent until the caller executes or enqueues that Call.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.txlive.CommentListResponse;
import com.dravator.basic.dao.model.response.txlive.LiveDetailResponse;
import com.dravator.basic.dao.model.response.txlive.TxLiveListResponse;
import com.dravator.basic.dao.model.response.txlive.UserImInfoResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The live rooms: list, detail, comments and sending one, and the user's instant messaging account.
 */
public interface TxLiveService {

    /**
     * Each key of params becomes one form field name and its value that field's text, so the
     * caller supplies every field the server reads.
     */
    @FormUrlEncoded
    @POST("liveapi/api/live/addLiveComment")
    Call<CommonResponse> addLiveComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/liveComments")
    Call<CommentListResponse> liveComments(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/liveDetail")
    Call<LiveDetailResponse> liveDetail(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/liveList")
    Call<TxLiveListResponse> liveList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("liveapi/api/live/userImInfo")
    Call<UserImInfoResponse> userImInfo(@FieldMap HashMap<String, String> params);
}
