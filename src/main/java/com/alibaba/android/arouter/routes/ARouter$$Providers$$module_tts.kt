/*
 * Registers TtsServiceImpl as a provider under the fully qualified TtsService interface name,
 * filling the providers map it is given.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.tts.TtsServiceImpl

class `ARouter$$Providers$$module_tts` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        // The key is the interface name, so lookups by that name get this RouteMeta; path
        // "/tts/TtsService" and group "tts" reach it by path. A null map registers nothing.
        providers?.put("com.dravator.basic.common.service.TtsService", RouteMeta.build(RouteType.PROVIDER, TtsServiceImpl::class.java, "/tts/TtsService", "tts", null, -1, Int.MIN_VALUE))
    }
}
