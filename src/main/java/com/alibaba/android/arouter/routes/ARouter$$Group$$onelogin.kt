/*
 * Registers the onelogin group's single provider route, mapping a service key to
 * OneLoginServiceImpl, and returns without change when given a null map.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.onelogin.OneLoginServiceImpl

class `ARouter$$Group$$onelogin` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas == null) {
            return
        }
        // The key has three segments, group, then service, then name, and the group argument
        // matches only the first segment.
        atlas["/onelogin/service/OneLoginService"] = RouteMeta.build(
            RouteType.PROVIDER,
            OneLoginServiceImpl::class.java,
            "/onelogin/service/oneloginservice",
            "onelogin",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
