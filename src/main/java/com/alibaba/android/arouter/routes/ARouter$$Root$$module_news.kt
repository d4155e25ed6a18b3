/*
 * Registers two groups, "news" and "new", each with its own loader class; both puts are skipped if
 * the map is null.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.facade.template.IRouteRoot

class `ARouter$$Root$$module_news` : IRouteRoot {
    override fun loadInto(routes: MutableMap<String, Class<out IRouteGroup>>?) {
        routes?.put("news", `ARouter$$Group$$news`::class.java)
        routes?.put("new", `ARouter$$Group$$new`::class.java)
    }
}
