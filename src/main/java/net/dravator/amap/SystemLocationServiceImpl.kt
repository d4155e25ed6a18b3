package net.dravator.amap

import android.content.Context
import cn.gx.city.LocationHelper
import cn.gx.city.e6d
import cn.gx.city.fx3
import cn.gx.city.ix3
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService

/**
 * Registered under this route so it can be resolved through ARouter by path; the path must match
 * what callers request.
 */
@Route(path = "/system/service/SystemLocationService")
class SystemLocationServiceImpl : SystemLocationService {
    override fun init(context: Context?) {

    }

    override fun locateAddress(
        context: Context,
        openSystemLocation: String?,
        noPermissionCallback: fx3<e6d>,
        callback: ix3<in AddressInfo, e6d>
    ) {
        // Each request builds a new adapter, so callbacks are never shared between calls.
        LocationHelper.getInstance().startLocation(context, openSystemLocation, LocationCallbackAdapter(callback, noPermissionCallback))
    }
}
