/*
 * Registers the new group's single fragment route into the supplied map, or does nothing when the
 * map is null.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.news.fragment.PartyFragment

class `ARouter$$Group$$new` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas == null) {
            return
        }
        // Declares one parameter, channel, with the integer type code 10; the key keeps its
        // capitals while the path is lower-cased.
        atlas["/new/PartyFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            PartyFragment::class.java,
            "/new/partyfragment",
            "new",
            mapOf("channel" to 10),
            -1,
            Int.MIN_VALUE
        )
    }
}
