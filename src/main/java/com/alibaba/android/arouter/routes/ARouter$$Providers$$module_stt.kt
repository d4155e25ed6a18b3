/*
 * Maps the SttService interface name to SpeechToTextImpl as a provider at "/stt/SttService" in
 * group "stt". The key, path and class name each differ, and the map is indexed by the key string
 * alone.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.stt.SpeechToTextImpl

class `ARouter$$Providers$$module_stt` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.SttService"] = RouteMeta.build(RouteType.PROVIDER, SpeechToTextImpl::class.java, "/stt/SttService", "stt", null, -1, Integer.MIN_VALUE)
    }
}
