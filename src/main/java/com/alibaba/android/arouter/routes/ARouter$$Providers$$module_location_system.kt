/*
 * Maps the SystemLocationService interface name to SystemLocationServiceImpl as a provider. Its
 * path begins with "/system/", matching the group name "system" rather than the module name in the
 * class name, and a null map leaves nothing registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.location.sys.SystemLocationServiceImpl

class `ARouter$$Providers$$module_location_system` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.SystemLocationService"] = RouteMeta.build(RouteType.PROVIDER, SystemLocationServiceImpl::class.java, "/system/service/SystemLocationService", "system", null, -1, Integer.MIN_VALUE)
    }
}
