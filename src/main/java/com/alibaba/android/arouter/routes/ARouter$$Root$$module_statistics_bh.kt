/*
 * Registers group "service", a name unlike this module's, with its loader class; a null map adds
 * nothing.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_statistics_bh` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("service", `ARouter$$Group$$service`::class.java)
    }
}
