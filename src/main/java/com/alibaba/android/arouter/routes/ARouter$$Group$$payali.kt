/*
 * Registers the payali group's single provider route, binding /payali/PayAliService to
 * AlipayServiceImpl; a null map means nothing is registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.pay.ali.AlipayServiceImpl

class `ARouter$$Group$$payali` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas == null) {
            return
        }
        // No parameter map is passed, and the path is the key in lower case:
        // /payali/payaliservice.
        atlas["/payali/PayAliService"] = RouteMeta.build(
            RouteType.PROVIDER,
            AlipayServiceImpl::class.java,
            "/payali/payaliservice",
            "payali",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
