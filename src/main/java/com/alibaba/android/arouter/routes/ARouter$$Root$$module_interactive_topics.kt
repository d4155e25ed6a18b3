/*
 * Registers group "topics" with its loader class; this group name differs from the module name,
 * and a null map is ignored.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_interactive_topics` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("topics", `ARouter$$Group$$topics`::class.java)
    }
}
