/*
 * Registers the "tts" route group with one entry: the key "/tts/TtsService" maps to a provider
 * RouteMeta for TtsServiceImpl, stored with the lowercase path "/tts/ttsservice".
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import net.dravator.tts.TtsServiceImpl

class `ARouter$$Group$$tts` : IRouteGroup {
    override fun loadInto(atlas: MutableMap<String, RouteMeta>?) {
        // A null map leaves nothing registered.
        if (atlas == null) {
            return
        }
        atlas["/tts/TtsService"] = RouteMeta.build(RouteType.PROVIDER, TtsServiceImpl::class.java, "/tts/ttsservice", "tts", null, -1, Integer.MIN_VALUE)
    }
}
