/*
 * Declares a Retrofit GET call that streams a response body from a full URL with caller-supplied
 * headers, wrapped in an RxJava Flowable.
 */
package net.dravator.miniprogram

import retrofit2.http.GET
import retrofit2.http.Url
import retrofit2.http.Streaming
import retrofit2.http.HeaderMap
import retrofit2.Response
import io.reactivex.rxjava3.core.Flowable
import okhttp3.ResponseBody

interface FileDownloadApi {

    /**
     * 下载文件
     */
    @GET
    @Streaming
    fun get(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Flowable<Response<ResponseBody>>

}
