/*
 * Maps group "onelogin" to its route-group loader class; nothing happens when the map is null.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_onelogin` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("onelogin", `ARouter$$Group$$onelogin`::class.java)
    }
}
