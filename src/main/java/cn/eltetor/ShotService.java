/*
 * Retrofit declarations of the shot endpoints, each a POST under shotapi/api/shot/. The upload
 * sends a request body the caller has already built, while every other call form-encodes the
 * caller's map as fields. Retrofit turns each method into a Call that the caller enqueues or
 * executes.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.shot.CommentResponse;
import com.dravator.basic.dao.model.response.shot.ShotBean;
import com.dravator.basic.dao.model.response.shot.ShotListResoponse;

import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Shots (photos and videos sent by users): lists, details, comments and the upload of a shot.
 */
public interface ShotService {

    /**
     * The content type and parts come entirely from the caller's RequestBody; Retrofit adds no
     * encoding of its own.
     */
    @POST("shotapi/api/shot/uploadShot")
    Call<CommonResponse> uploadShot(@Body RequestBody body);

    /**
     * A null key or value in the map makes Retrofit throw when it builds the request.
     */
    @FormUrlEncoded
    @POST("shotapi/api/shot/addShotComment")
    Call<CommonResponse> addShotComment(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("shotapi/api/shot/getCommentList")
    Call<CommentResponse> getCommentList(@FieldMap HashMap<String, String> params);

    /**
     * getShotList and getMyShotList parse into the same ShotListResoponse shape and differ only in
     * path.
     */
    @FormUrlEncoded
    @POST("shotapi/api/shot/getShotList")
    Call<ShotListResoponse> getShotList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("shotapi/api/shot/getMyShotList")
    Call<ShotListResoponse> getMyShotList(@FieldMap HashMap<String, String> params);

    /**
     * Both comment list endpoints parse into CommentResponse; the keys each one expects come from
     * the caller's params map.
     */
    @FormUrlEncoded
    @POST("shotapi/api/shot/getShotCommentList")
    Call<CommentResponse> getShotCommentList(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("shotapi/api/shot/getShotDetails")
    Call<ShotBean> getShotDetails(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("shotapi/api/shot/getRecommendShotList")
    Call<ShotListResoponse> getRecommendShotList(@FieldMap HashMap<String, String> params);
}
