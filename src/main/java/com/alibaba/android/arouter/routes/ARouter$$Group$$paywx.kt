/*
 * Registers the paywx group's single provider route, binding /paywx/PayWXService to
 * WXPayServiceImpl; with a null map nothing happens.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.pay.wx.WXPayServiceImpl

class `ARouter$$Group$$paywx` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas == null) {
            return
        }
        // This has the same shape as the other single-provider groups: it takes no parameters, and
        // its path /paywx/paywxservice is the lower-cased key.
        atlas["/paywx/PayWXService"] = RouteMeta.build(
            RouteType.PROVIDER,
            WXPayServiceImpl::class.java,
            "/paywx/paywxservice",
            "paywx",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
