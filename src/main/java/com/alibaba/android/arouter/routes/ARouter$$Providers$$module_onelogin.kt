/*
 * Maps the OneLoginService interface name to OneLoginServiceImpl as a provider at
 * "/onelogin/service/OneLoginService" in group "onelogin". The entry is written into the caller's
 * map in place, and a null map registers nothing.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.onelogin.OneLoginServiceImpl

class `ARouter$$Providers$$module_onelogin` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.OneLoginService"] = RouteMeta.build(RouteType.PROVIDER, OneLoginServiceImpl::class.java, "/onelogin/service/OneLoginService", "onelogin", null, -1, Integer.MIN_VALUE)
    }
}
