/*
 * Adds group "scan" with its loader class to the root index; nothing is added for a null map.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_scan_zxing` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("scan", `ARouter$$Group$$scan`::class.java)
    }
}
