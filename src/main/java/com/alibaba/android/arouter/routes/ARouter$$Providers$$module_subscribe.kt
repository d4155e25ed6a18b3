/*
 * Maps the SubscribeModuleService interface name to SubscribeServiceImp as a provider in group
 * "subscribe". Its path "/subscribe/mediaService" differs from the interface name, and the map is
 * indexed by the key alone.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import com.dravator.basic.subscribe.service.SubscribeServiceImp

class `ARouter$$Providers$$module_subscribe` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.SubscribeModuleService"] = RouteMeta.build(RouteType.PROVIDER, SubscribeServiceImp::class.java, "/subscribe/mediaService", "subscribe", null, -1, Integer.MIN_VALUE)
    }
}
