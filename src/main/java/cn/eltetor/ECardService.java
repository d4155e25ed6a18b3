package cn.eltetor;

import com.dravator.basic.common.base.BaseResponse3;
import com.dravator.basic.dao.model.params.hz.ECardParam;

import java.util.HashMap;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The e-card (the resident card that pays by code) of the signed-in user.
 */
public interface ECardService {

    /**
     * Whether the user has opened the e-card's pay; data true when so.
     */
    @FormUrlEncoded
    @POST("/memberapi/api/ecard/checkPayEnabled")
    Observable<BaseResponse3<Boolean>> checkPayEnabled(@Field("userId") String userId);

    /**
     * The user's e-card as names and values (card number, balance ...).
     */
    @POST("/memberapi/api/ecard/getECardData")
    Observable<BaseResponse3<HashMap<String, String>>> getECardData(@Body ECardParam param);
}
