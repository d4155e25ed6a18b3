/*
 * Adds group "core" to the root index, pointing at the class that loads that group's routes; a
 * null map is skipped.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_core` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("core", `ARouter$$Group$$core`::class.java)
    }
}
