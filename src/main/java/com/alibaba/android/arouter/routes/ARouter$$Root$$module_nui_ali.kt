/*
 * Adds group "nuiali" and its loader class to the root index; a null map is ignored and nothing is
 * registered.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_nui_ali` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("nuiali", `ARouter$$Group$$nuiali`::class.java)
    }
}
