/*
 * Registers the dao group's four provider routes, each binding a path to a service implementation
 * class. Every entry uses RouteType.PROVIDER, passes no parameter map and repeats the same last
 * two arguments, so the entries differ only in key, class and lower-cased path.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.dao.appConfig.ConfigServiceImpl
import com.dravator.basic.dao.appConfig.IntegralStatisticServiceImpl
import com.dravator.basic.dao.appConfig.OtherStatisticServiceImpl
import com.dravator.basic.dao.appConfig.XYCloudCoinStatisticServiceImpl

class `ARouter$$Group$$dao` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // With a null map the method returns at once and leaves the map unchanged.
        if (atlas == null) {
            return
        }
        atlas["/dao/ConfigService"] = RouteMeta.build(
            RouteType.PROVIDER,
            ConfigServiceImpl::class.java,
            "/dao/configservice",
            "dao",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Three keys share the /dao/statistic prefix but stay in the dao group, because the group
        // argument matches only the first path segment.
        atlas["/dao/statistic/IntegralStatisticsService"] = RouteMeta.build(
            RouteType.PROVIDER,
            IntegralStatisticServiceImpl::class.java,
            "/dao/statistic/integralstatisticsservice",
            "dao",
            null,
            -1,
            Int.MIN_VALUE
        )
        atlas["/dao/statistic/OtherStatisticsService"] = RouteMeta.build(
            RouteType.PROVIDER,
            OtherStatisticServiceImpl::class.java,
            "/dao/statistic/otherstatisticsservice",
            "dao",
            null,
            -1,
            Int.MIN_VALUE
        )
        // Putting an existing key again would replace the earlier entry, since each route is
        // stored by indexed assignment.
        atlas["/dao/statistic/XYCloudCoinStatisticService"] = RouteMeta.build(
            RouteType.PROVIDER,
            XYCloudCoinStatisticServiceImpl::class.java,
            "/dao/statistic/xycloudcoinstatisticservice",
            "dao",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
