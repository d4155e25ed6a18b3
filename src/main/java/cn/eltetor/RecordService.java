/*
 * Retrofit service for the paipai endpoints, each a POST relative to the client's base URL. The
 * form-encoded calls send the fields of a HashMap. The three upload calls send a RequestBody the
 * caller builds, such as a multipart body, unchanged. Each typed response is turned into its class
 * by the converter of the Retrofit instance.
 */
package cn.eltetor;

import com.dravator.basic.common.base.CommonResponse;
import com.dravator.basic.dao.model.response.alrecord.ALImputFileInfoResponse;
import com.dravator.basic.dao.model.response.alrecord.CreatPaipaiResponse;
import com.dravator.basic.dao.model.response.alrecord.InputFileResponse;
import com.dravator.basic.dao.model.response.alrecord.MediaUploadResponse;
import okhttp3.RequestBody;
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
 * Short recordings (paipai) of users: creating one, its files and their upload, publishing, and the own list.
 */
public interface RecordService {

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/createPaipai")
    Call<CreatPaipaiResponse> createPaipai(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getFileInfo")
    Call<ALImputFileInfoResponse> getFileInfo(@FieldMap HashMap<String, String> params);

    /**
     * Returns the raw ResponseBody; the caller reads and parses the list itself.
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/getMyPaipai")
    Call<ResponseBody> getMyPaipai(@FieldMap HashMap<String, String> params);

    @POST("mpapi/api/mp/paipai/uploadMedia")
    Call<MediaUploadResponse> uploadMedia(@Body RequestBody body);

    @POST("mpapi/api/mp/paipai/uploadInputFile")
    Call<InputFileResponse> uploadInputFile(@Body RequestBody body);

    @POST("mpapi/api/mp/paipai/uploadFileWithMeta")
    Call<InputFileResponse> uploadFileWithMeta(@Body RequestBody body);

    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/publishPaipai")
    Call<CommonResponse> publishPaipai(@FieldMap HashMap<String, String> params);
}
