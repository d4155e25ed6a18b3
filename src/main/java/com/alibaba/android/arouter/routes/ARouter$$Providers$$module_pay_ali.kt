/*
 * Maps the PayAliService interface name to AlipayServiceImpl as a provider in group "payali". The
 * key follows the interface, not the implementation's class name, so the entry is found as
 * PayAliService.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.pay.ali.AlipayServiceImpl

class `ARouter$$Providers$$module_pay_ali` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.PayAliService"] = RouteMeta.build(RouteType.PROVIDER, AlipayServiceImpl::class.java, "/payali/PayAliService", "payali", null, -1, Integer.MIN_VALUE)
    }
}
