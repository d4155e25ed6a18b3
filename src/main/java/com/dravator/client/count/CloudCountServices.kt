/*
 * Builds two CloudCountApi proxies, one for XYCloudCountManager.ryHost and one for mkHost. Each
 * host's Retrofit is created once and cached in CloudCountHttp.
 */
package com.dravator.client.count

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.google.gson.Gson

/**
 * 云舆数据上报服务
 */
internal class CloudCountServices {

    /**
     * Because the cached Retrofit is reused, a host value changed after the first construction
     * does not take effect. All instances share the same OkHttpClient.
     */
    val ryApi: CloudCountApi = run {
        if (CloudCountHttp.ryRetrofit == null) {
            CloudCountHttp.ryRetrofit = Retrofit.Builder()
                .baseUrl(XYCloudCountManager.ryHost)
                .client(CloudCountHttp.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }
        CloudCountHttp.ryRetrofit!!.create(CloudCountApi::class.java)
    }

    val mkApi: CloudCountApi = run {
        if (CloudCountHttp.mkRetrofit == null) {
            CloudCountHttp.mkRetrofit = Retrofit.Builder()
                .baseUrl(XYCloudCountManager.mkHost)
                .client(CloudCountHttp.getHttpClient())
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .build()
        }
        CloudCountHttp.mkRetrofit!!.create(CloudCountApi::class.java)
    }
}
