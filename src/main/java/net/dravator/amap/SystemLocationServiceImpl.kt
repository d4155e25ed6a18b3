package net.dravator.amap

import android.content.Context
import cn.gx.city.LocationHelper
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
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
        noPermissionCallback: Function0<Unit>,
        callback: Function1<in AddressInfo, Unit>
    ) {
        // Each request builds a new adapter, so callbacks are never shared between calls.
        LocationHelper.getInstance().startLocation(context, openSystemLocation, LocationCallbackAdapter(callback, noPermissionCallback))
    }
}
