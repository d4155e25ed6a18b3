/*
 * Keeps one lazily built OkHttpClient with 30-second connect, read and write timeouts. It also
 * holds two Retrofit slots that CloudCountServices fills and reuses.
 */
package com.dravator.client.count

import android.util.Log
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 云舆数据上报网络客户端
 */
internal object CloudCountHttp {

    var ryRetrofit: Retrofit? = null
    var mkRetrofit: Retrofit? = null
    private var okHttpClient: OkHttpClient? = null

    /**
     * 获取OkHttpClient
     */
    fun getHttpClient(): OkHttpClient {
        // The client is built once and cached. XYCloudCountManager.isDebug is read only at that
        // moment, so changing it later neither adds nor removes the body logger.
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .apply {
                    if (XYCloudCountManager.isDebug) {
                        addNetworkInterceptor(HttpLoggingInterceptor { message ->
                            logMessage(
                                message
                            )
                        }.setLevel(HttpLoggingInterceptor.Level.BODY))
                    }
                }.build()
        }
        return okHttpClient!!
    }

    fun logMessage(message: String) {
        Log.i("xhmm-cloud",message)
    }
}
