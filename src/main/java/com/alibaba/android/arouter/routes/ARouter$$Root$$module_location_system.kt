/*
 * Puts group "system" into the root index; another root that also puts "system" would replace this
 * entry, since put overwrites.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_location_system` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("system", `ARouter$$Group$$system`::class.java)
    }
}
