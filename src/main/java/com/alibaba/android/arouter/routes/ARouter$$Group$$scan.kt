/*
 * Registers the "scan" route group: loadInto adds one PROVIDER entry that maps "/scan/ScanService"
 * to ScanServiceImpl, with no parameters.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.scan.ScanServiceImpl

class `ARouter$$Group$$scan` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas ==null){
            return
        }
        // The stored path is the key lowercased; a null map leaves nothing registered.
        atlas["/scan/ScanService"] = RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl::class.java, "/scan/scanservice", "scan", null, -1, Int.MIN_VALUE)

    }
}
