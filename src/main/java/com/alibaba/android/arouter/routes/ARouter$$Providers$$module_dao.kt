/*
 * Registers four service implementations, each keyed by the fully qualified name of the interface
 * it fulfils, so a caller asking for a service by its type finds the matching RouteMeta. Every
 * entry is a provider in group "dao" and is written into the caller's map in place.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.dao.appConfig.ConfigServiceImpl
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl
import com.dravator.basic.dao.appConfig.XYCloudCoinStatisticServiceImpl

class `ARouter$$Providers$$module_dao` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        // The key names the interface, while the path carries its own spelling, for example
        // "/dao/statistic/IntegralStatisticsService" for IntegralStatisticServiceImpl. The key and
        // the path are independent strings, so editing one leaves the other unchanged.
        providers["com.dravator.basic.common.service.ConfigService"] = RouteMeta.build(RouteType.PROVIDER, ConfigServiceImpl::class.java, "/dao/ConfigService", "dao", null, -1, Integer.MIN_VALUE)
        providers["com.dravator.basic.common.service.statistic.IntegralStatisticService"] = RouteMeta.build(RouteType.PROVIDER, IntegralStatisticServiceImpl::class.java, "/dao/statistic/IntegralStatisticsService", "dao", null, -1, Integer.MIN_VALUE)
        providers["com.dravator.basic.common.service.statistic.OtherStatisticService"] = RouteMeta.build(RouteType.PROVIDER, OtherStatisticServiceImpl::class.java, "/dao/statistic/OtherStatisticsService", "dao", null, -1, Integer.MIN_VALUE)
        providers["com.dravator.basic.common.service.statistic.XYCloudCoinStatisticService"] = RouteMeta.build(RouteType.PROVIDER, XYCloudCoinStatisticServiceImpl::class.java, "/dao/statistic/XYCloudCoinStatisticService", "dao", null, -1, Integer.MIN_VALUE)
    }
}
