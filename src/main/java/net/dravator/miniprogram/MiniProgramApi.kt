package net.dravator.miniprogram

import io.reactivex.rxjava3.core.Observable
import net.dravator.miniprogram.beans.MPResponse
import net.dravator.miniprogram.beans.MPUserInfoBean
import net.dravator.miniprogram.beans.UserAuthorizedResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * The mini program server's calls, relative to AppHostConfig.host.
 */
interface MiniProgramApi {

    /** A preview version of a program, chosen by versionId. */
    @GET("miniprogramapi/appVersion/previewVersion")
    fun getAppVersion(@QueryMap map: HashMap<String, String>): Observable<MPResponse>

    /** The signed-in user, from the token the host app gives (userInfo). */
    @FormUrlEncoded
    @POST("miniprogramapi/user/info")
    fun getUserInfo(@FieldMap map: HashMap<String, String>): Observable<MPUserInfoBean>

    /** What the user agreed to hand the program (range). */
    @FormUrlEncoded
    @POST("miniprogramapi/user/open-info")
    fun getUserOpenInfo(@FieldMap map: HashMap<String, Any>): Observable<UserAuthorizedResponse>

    @FormUrlEncoded
    @POST
    fun postRawByUrl(@Url url: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>

    @GET
    fun getRawByUrl(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>

    @GET
    fun get(@Url url: String, @QueryMap map: Map<String, @JvmSuppressWildcards Any?>): Observable<Response<ResponseBody>>
}
