package com.dravator.basic.dao.appConfig

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.service.statistic.OtherStatisticService
import java.util.HashMap

/**
 * The statistics service that every build registers after its own ones (AppStatisticUtils). It
 * keeps every report of BaseStatisticsService as it is, doing nothing, and doesn't track.
 */
@Route(path = "/dao/statistic/OtherStatisticsService")
class OtherStatisticServiceImpl : OtherStatisticService {
    override fun init(context: Context?) {
    }

    override fun isTracking(): Boolean = false

    override fun isStatisticsEnabled(): Boolean = false

    override fun reportWithContext(context: Context, statisticMap: HashMap<String, String>) {
    }

    override fun reportWithContextMap(context: Context, statisticMap: HashMap<String, String>?) {
    }
}
