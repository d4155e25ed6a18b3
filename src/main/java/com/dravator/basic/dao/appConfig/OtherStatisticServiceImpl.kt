package com.dravator.basic.dao.appConfig

import android.content.Context
import cn.eltetor.CityApiService
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.RetrofitManager
import com.dravator.basic.common.service.statistic.OtherStatisticService
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.HashMap

/**
 * The statistics service that every build registers after its own ones (AppStatisticUtils): the
 * page views (of the screens, and the user-action tracker's events) go with their fields to the
 * portal's statistics report. Like the points and coin services it tracks once the start hands it
 * the app's context; its other reports keep the interface's defaults.
 */
@Route(path = "/dao/statistic/OtherStatisticsService")
class OtherStatisticServiceImpl : OtherStatisticService {
    private var enabled = false

    override fun init(context: Context?) {
    }

    override fun isTracking(): Boolean = isStatisticsEnabled()

    override fun isStatisticsEnabled(): Boolean = enabled

    override fun reportWithContext(context: Context, statisticMap: HashMap<String, String>) {
        enabled = true
    }

    override fun reportWithContextMap(context: Context, statisticMap: HashMap<String, String>?) {
    }

    override fun reportPageView(statisticMap: HashMap<String, String>?) {
        val call = RetrofitManager.getInstance().createService(CityApiService::class.java)
            .saveOperationStatistics(HashMap(statisticMap ?: return))
        Schedulers.io().scheduleDirect { runCatching { call.execute() } }
    }
}
