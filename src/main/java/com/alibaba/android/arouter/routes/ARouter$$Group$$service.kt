/*
 * Registers the "service" route group with a single PROVIDER entry that maps
 * "/service/statistic/BHStatisticsService" to BHStatisticsServiceImpl.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.module_statistics_bh.BHStatisticsServiceImpl

class `ARouter$$Group$$service` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas ==null){
            return
        }
        // The path has three segments, yet the group is "service", its first segment. The stored
        // path is the key lowercased, and no parameters are declared.
        atlas["/service/statistic/BHStatisticsService"] = RouteMeta.build(RouteType.PROVIDER, BHStatisticsServiceImpl::class.java, "/service/statistic/bhstatisticsservice", "service", null, -1, Int.MIN_VALUE)

    }
}
