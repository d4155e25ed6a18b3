/*
 * Maps the BHStatisticsService interface name to BHStatisticsServiceImpl as a provider in group
 * "service". That group matches the first segment of "/service/statistic/BHStatisticsService", not
 * the module name "statistics_bh".
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.module_statistics_bh.BHStatisticsServiceImpl

class `ARouter$$Providers$$module_statistics_bh` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.statistic.BHStatisticsService"] = RouteMeta.build(RouteType.PROVIDER, BHStatisticsServiceImpl::class.java, "/service/statistic/BHStatisticsService", "service", null, -1, Integer.MIN_VALUE)
    }
}
