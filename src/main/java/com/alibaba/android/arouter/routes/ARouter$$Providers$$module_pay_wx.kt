/*
 * Maps the PayWXService interface name to WXPayServiceImpl as a provider at "/paywx/PayWXService"
 * in group "paywx". The map is filled in place, and a null map is ignored.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.pay.wx.WXPayServiceImpl

class `ARouter$$Providers$$module_pay_wx` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.PayWXService"] = RouteMeta.build(RouteType.PROVIDER, WXPayServiceImpl::class.java, "/paywx/PayWXService", "paywx", null, -1, Integer.MIN_VALUE)
    }
}
