/*
 * Registers group "mc" with its loader class in the root index; with a null map nothing is added.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_media_certification` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("mc", `ARouter$$Group$$mc`::class.java)
    }
}
