/*
 * Registers the "system" group's single route: loadInto puts one PROVIDER entry mapping a path to
 * SystemLocationServiceImpl into the table it is given. When the table is null it returns with
 * nothing added.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.location.sys.SystemLocationServiceImpl

class `ARouter$$Group$$system` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta?>?) {
        atlas ?: return
        atlas["/system/service/SystemLocationService"] = RouteMeta.build(
            RouteType.PROVIDER,
            SystemLocationServiceImpl::class.java,
            "/system/service/systemlocationservice",
            "system",
            null,
            -1,
            Integer.MIN_VALUE
        )
    }
}
