/*
 * Maps the NuiAliService interface name to NuiAliServiceImpl as a provider in group "nuiali", the
 * first segment of its path "/nuiali/NuiALiService". A null map returns with nothing registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.nuiali.NuiAliServiceImpl

class `ARouter$$Providers$$module_nui_ali` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.NuiAliService"] = RouteMeta.build(RouteType.PROVIDER, NuiAliServiceImpl::class.java, "/nuiali/NuiALiService", "nuiali", null, -1, Integer.MIN_VALUE)
    }
}
