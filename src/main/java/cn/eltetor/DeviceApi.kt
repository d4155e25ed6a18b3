/*
 * Declares two suspending Retrofit endpoints. A GET sends behavior-log fields as query parameters
 * and returns the raw response, and a form-encoded POST looks up a device user number.
 */
package cn.eltetor

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.QueryMap
import retrofit2.http.Headers
import retrofit2.Response

import com.dravator.basic.dao.model.response.main.AuxiliaryData
import java.util.HashMap
import okhttp3.ResponseBody

interface DeviceApi {
    @GET("miniprogramlog/behavior")
    @Headers("filterSignature:true")
    suspend fun postBehaviorLog(
        @QueryMap params: HashMap<String, Any>
    ): Response<ResponseBody>

    @POST("auxiliaryapi/api/deviceNo/getDeviceUserNo")
    @FormUrlEncoded
    suspend fun getDeviceUserNo(
        @FieldMap params: HashMap<String, String>
    ): AuxiliaryData?
}
