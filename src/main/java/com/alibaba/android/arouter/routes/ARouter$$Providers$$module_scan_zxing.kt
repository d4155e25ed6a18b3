/*
 * Maps the ScanService interface name to ScanServiceImpl as a provider in group "scan" with path
 * "/scan/ScanService". Writing the same key again, from here or elsewhere, replaces the earlier
 * entry.
 */
package com.alibaba.android.arouter.routes

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProviderGroup
import net.dravator.scan.ScanServiceImpl

class `ARouter$$Providers$$module_scan_zxing` : IProviderGroup {
    override fun loadInto(providers: MutableMap<String, RouteMeta>?) {
        if (providers == null) {
            return
        }
        providers["com.dravator.basic.common.service.ScanService"] = RouteMeta.build(RouteType.PROVIDER, ScanServiceImpl::class.java, "/scan/ScanService", "scan", null, -1, Integer.MIN_VALUE)
    }
}
