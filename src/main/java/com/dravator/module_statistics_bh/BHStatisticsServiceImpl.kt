package com.dravator.module_statistics_bh

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.BHStatisticsService
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The statistics of the BH app: each report's fields go to the portal's statistics report as
 * they are, an event's code with them; the other report kinds keep the interface's defaults.
 */
@Route(path = "/service/statistic/BHStatisticsService")
class BHStatisticsServiceImpl : BHStatisticsService {

    override fun init(context: Context?) {
    }

    override fun isTracking(): Boolean = true

    override fun isStatisticsEnabled(): Boolean = true

    override fun reportWithContext(context: Context, statisticMap: HashMap<String, String>) {
        report(statisticMap)
    }

    override fun reportWithContextMap(context: Context, statisticMap: HashMap<String, String>?) {
        if (statisticMap != null) {
            report(statisticMap)
        }
    }

    override fun reportCodeEvent(code: String, statisticMap: HashMap<String, String>?) {
        val params = HashMap<String, String>()
        statisticMap?.let { params.putAll(it) }
        params["code"] = code
        report(params)
    }

    fun report(params: HashMap<String, String>) {
        RetrofitManager.getInstance().createService(BHStatisticsApi::class.java)
            .save(HashMap(params))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }
}
