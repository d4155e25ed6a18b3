package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's own paipai (short clips shot in the app), for screens that subscribe to the answer.
 */
public interface ApiService {

    /**
     * 拍拍删除：ids 为逗号分隔的拍拍 id
     */
    @FormUrlEncoded
    @POST("mpapi/api/mp/paipai/deletePaiPai")
    Observable<BaseResponse> deleteMyPaiPai(@FieldMap HashMap<String, String> params);
}
