/*
 * Each method POSTs its argument as the request body to a path under materialapi/api/material/,
 * resolved against the Retrofit base URL. It returns a Call of the typed response that does
 * nothing until the caller executes or enqueues it. The picture and video uploads take a raw
 * okhttp RequestBody, so the caller builds the content and its media type. The other methods take
 * parameter objects, which Retrofit's configured converter serialises.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse2;
import com.dravator.basic.dao.model.params.material.ActivityListParams;
import com.dravator.basic.dao.model.params.material.MaterialListParams;
import com.dravator.basic.dao.model.params.material.UploadMaterialParams;
import com.dravator.basic.dao.model.params.material.UploadVideoCallbackParams;
import com.dravator.basic.dao.model.response.material.ActivityListResponse;
import com.dravator.basic.dao.model.response.material.MaterialListResponse;
import com.dravator.basic.dao.model.response.material.UploadPictureResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoCallbackResponse;
import com.dravator.basic.dao.model.response.material.UploadVideoResponse;
import okhttp3.RequestBody;


import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Materials sent in by users: the activities they can be sent to, the own list, and the uploads of pictures, videos and materials.
 */
public interface MaterialService {

    @POST("materialapi/api/material/fetchActivityList")
    Call<ActivityListResponse> fetchActivityList(@Body ActivityListParams body);

    @POST("materialapi/api/material/fetchMaterialList")
    Call<MaterialListResponse> fetchMaterialList(@Body MaterialListParams body);

    @POST("materialapi/api/material/uploadMaterial")
    Call<CommonResponse2> uploadMaterial(@Body UploadMaterialParams body);

    /**
     * A RequestBody is sent as given, without the converter, so its media type comes from whoever
     * built it.
     */
    @POST("materialapi/api/material/uploadPicture")
    Call<UploadPictureResponse> uploadPicture(@Body RequestBody body);

    /**
     * Takes the same parameter type as uploadMaterial but posts it to a different endpoint.
     */
    @POST("materialapi/api/material/uploadShotToActivity")
    Call<CommonResponse2> uploadShotToActivity(@Body UploadMaterialParams body);

    @POST("materialapi/api/material/uploadVideo")
    Call<UploadVideoResponse> uploadVideo(@Body RequestBody body);

    /**
     * Answers with its own response type, whereas uploadMaterial and uploadShotToActivity both
     * answer with CommonResponse2.
     */
    @POST("materialapi/api/material/uploadVideoCallback")
    Call<UploadVideoCallbackResponse> uploadVideoCallback(@Body UploadVideoCallbackParams body);
}
