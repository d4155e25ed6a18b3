package com.dravator.client.count

import cn.eltetor.ipe
import cn.eltetor.jh4
import cn.eltetor.mq4
import cn.eltetor.oy3
import cn.eltetor.t6a
import cn.eltetor.v85
import cn.eltetor.zh0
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
    @mq4
    suspend fun fetchConfig(@ipe path: String): ConfigResponse

    /**
     * 携带 token 请求头的请求
     */
    @t6a
    suspend fun sendTokenizedRequest(
        @ipe path: String,
        @zh0 params: Map<String, String>,
        @v85("token") token: String
    ): CloudCountBaseResponse<CloudCountInitResponse>

    /**
     * 发送上报请求
     */
    @t6a
    suspend fun sendCountRequest(
        @ipe path: String,
        @zh0 param: Map<String, String>
    ): CloudCountBaseResponse<Any>

    /**
     * 发送数据上报
     */
    @t6a
    suspend fun sendCountData(
        @ipe path: String,
        @zh0 param: Map<String, String>
    ): CloudCountBaseResponse<Any>

    /**
     * 获取token信息
     */
    @jh4
    @t6a("token/api/token/getTokenInfo")
    suspend fun getTokenInfo(@oy3 param: Map<String, String>): CloudCountBaseResponse<String>
}
