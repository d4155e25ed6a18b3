/*
 * Registers InteractiveTopicsServiceImpl under its interface name as a provider in group "topics".
 * The topics route group registers the same class under "/topics/InteractiveTopicsService" with a
 * lowercase path, so the service appears in both tables.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.topics.InteractiveTopicsServiceImpl

class `ARouter$$Providers$$module_interactive_topics` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.InteractiveTopicsService"] = RouteMeta.build(RouteType.PROVIDER, InteractiveTopicsServiceImpl::class.java, "/topics/InteractiveTopicsService", "topics", null, -1, Integer.MIN_VALUE)
    }
}
