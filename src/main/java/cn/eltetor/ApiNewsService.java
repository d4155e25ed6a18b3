package cn.eltetor;

import com.dravator.basic.dao.model.others.O2OLoginExchangeResponse;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The member server's exchange of the signed-in user for the coin platform's login (the coin
 * statistics' unique id request): the signed O2O login parameters (appKey, application,
 * ryredirect) go as the shop addresses of O2oLoginApi do, and the answer's msg holds the timeStamp
 * and params that the coin platform's token request takes.
 */
public interface ApiNewsService {

    @FormUrlEncoded
    @POST("/memberapi/api/o2o/exchangeLogin")
    Observable<O2OLoginExchangeResponse> exchangeO2OLogin(@FieldMap HashMap<String, String> params);
}
