package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.dao.model.others.jsbridge.XcJsResultBean;
import com.dravator.basic.dao.model.response.alrecord.UploadPaiPaiResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The user's own paipai (short clips shot in the app), for screens that subscribe to the answer;
 * and the calls a web page makes through the app (any address, the raw answer handed back).
 */
public interface ApiService {

    /**
     * 拍拍删除：ids 为逗号分隔的拍拍 id
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Observable<BaseResponse> deleteMyPaiPai(@FieldMap HashMap<String, String> params);

    /**
     * 拍拍视频上传：multipart 的各部分（公共参数与 file），应答带视频地址
     */
    @Multipart
    @POST("mpapi/api/mp/paipai/uploadPaiPaiVideo")
    Observable<UploadPaiPaiResponse> uploadPaiPaiVideo(@Part List<MultipartBody.Part> parts);

    /**
     * 网页上传文件：files 为 multipart 的各部分，query 附在地址上
     */
    @Multipart
    @POST
    Observable<Response<ResponseBody>> upload(@Url String url, @QueryMap HashMap<String, String> query,
                                              @Part List<MultipartBody.Part> files);

    /**
     * 网页请求接口（表单 POST），原样返回应答
     */
    @FormUrlEncoded
    @POST
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap Map<String, Object> params);

    /** POSTs a page's JSON text as it is to a full address; the answer goes back to the page. */
    @POST
    Observable<XcJsResultBean> post(@Url String url, @Body String params);

    /**
     * 网页请求接口（GET），原样返回应答
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @QueryMap Map<String, Object> params);
}
