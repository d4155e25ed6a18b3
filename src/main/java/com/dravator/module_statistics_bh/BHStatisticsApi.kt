package com.dravator.module_statistics_bh

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The portal's statistics report.
 */
interface BHStatisticsApi {
    @FormUrlEncoded
    @POST("operationapi/api/operation/statistics/save")
    fun save(@FieldMap params: HashMap<String, String>): Call<ResponseBody>
}
