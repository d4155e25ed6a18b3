/*
 * Registers the "stt" route group with one PROVIDER entry that maps "/stt/SttService" to
 * SpeechToTextImpl and declares no parameters.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.stt.SpeechToTextImpl

class `ARouter$$Group$$stt` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        if (atlas ==null){
            return
        }
        // The class name differs from the key's SttService, so lookups must use the key. The
        // stored path is the key's lowercase form.
        atlas["/stt/SttService"] = RouteMeta.build(RouteType.PROVIDER, SpeechToTextImpl::class.java, "/stt/sttservice", "stt", null, -1, Int.MIN_VALUE)

    }
}
