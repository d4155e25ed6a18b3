package cn.eltetor;

import com.dravator.basic.dao.model.others.DuiBaUrlData;
import com.dravator.basic.dao.model.others.O2OUrlData;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Signed-in addresses of the partner shops: the server turns a shop page's address (ryredirect,
 * dbredirect) into one that opens it with the user already signed in.
 */
public interface O2oLoginApi {

    @FormUrlEncoded
    @POST("/memberapi/api/o2o/getLoginUrl")
    Observable<O2OUrlData> getO2OUrl(@FieldMap HashMap<String, String> params);

    @FormUrlEncoded
    @POST("/memberapi/api/duiba/getLoginUrl")
    Observable<DuiBaUrlData> getDuiBaUrl(@FieldMap HashMap<String, String> params);
}
