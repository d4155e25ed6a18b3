/*
 * Registers the core group's three destinations, two activities and one fragment, into a route map
 * supplied by the caller and keyed by path. Each value is a RouteMeta built from the route type,
 * the destination class, the path in lower case, the group name and an optional map of parameters.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.dravator.basic.core.activity.VideoCoverSelectActivity
import com.dravator.basic.core.o2o.O2OClientActivity
import com.dravator.basic.core.widget.TestFragment

class `ARouter$$Group$$core` : IRouteGroup {
    /**
     * Load router map.
     */
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // A null map is ignored, so nothing is registered and no exception is raised.
        if (atlas == null) {
            return
        }
        atlas["/core/TestFragment"] = RouteMeta.build(
            RouteType.FRAGMENT,
            TestFragment::class.java,
            "/core/testfragment",
            "core",
            null,
            -1,
            Int.MIN_VALUE
        )
        // This is the only route in the file with a parameter map: it has three keys, each mapped
        // to an integer type code, while the other routes pass null.
        atlas["/core/activity/O2OClientActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            O2OClientActivity::class.java,
            "/core/activity/o2oclientactivity",
            "core",
            mapOf(
                "KEY_O2O_URL" to 8,
                "page_info" to 10,
                "KEY_JUDGE" to 0
            ),
            -1,
            Int.MIN_VALUE
        )
        atlas["/core/activity/VideoCoverSelectActivity"] = RouteMeta.build(
            RouteType.ACTIVITY,
            VideoCoverSelectActivity::class.java,
            "/core/activity/videocoverselectactivity",
            "core",
            null,
            -1,
            Int.MIN_VALUE
        )
    }
}
