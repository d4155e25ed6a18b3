/*
 * Registers the nuiali group's single provider route, binding /nuiali/NuiALiService to
 * NuiAliServiceImpl, and leaves a null map untouched.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.nuiali.NuiAliServiceImpl

class `ARouter$$Group$$nuiali` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas == null) {
            return
        }
        // The key keeps its mixed case, while the path argument is its all-lower-case form,
        // /nuiali/nuialiservice.
        atlas["/nuiali/NuiALiService"] = RouteMeta.build(
            RouteType.PROVIDER,
            NuiAliServiceImpl::class.java,
            "/nuiali/nuialiservice",
            "nuiali",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
