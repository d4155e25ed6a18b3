package com.dravator.client.count

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.FormUrlEncoded
import retrofit2.http.FieldMap
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Url
import com.dravator.client.count.model.CloudCountBaseResponse
import com.dravator.client.count.model.CloudCountInitResponse
import com.dravator.client.count.model.ConfigResponse

/**
 * 云舆数据上报接口
 */
interface CloudCountApi {
    
    /**
     * 获取配置
     */
    @GET
    suspend fun fetchConfig(@Url path: String): ConfigResponse

    /**
     * 携带 token 请求头的请求
     */
    @POST
    suspend fun sendTokenizedRequest(
        @Url path: String,
        @Body params: Map<String, String>,
        @Header("token") token: String
    ): CloudCountBaseResponse<CloudCountInitResponse>

    /**
     * 发送上报请求
     */
    @POST
    suspend fun sendCountRequest(
        @Url path: String,
        @Body param: Map<String, String>
    ): CloudCountBaseResponse<Any>

    /**
     * 发送数据上报
     */
    @POST
    suspend fun sendCountData(
        @Url path: String,
        @Body param: Map<String, String>
    ): CloudCountBaseResponse<Any>

    /**
     * 获取token信息
     */
    @FormUrlEncoded
    @POST("token/api/token/getTokenInfo")
    suspend fun getTokenInfo(@FieldMap param: Map<String, String>): CloudCountBaseResponse<String>
}
