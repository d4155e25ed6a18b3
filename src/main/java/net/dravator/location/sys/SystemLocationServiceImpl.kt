/*
 * Serves location requests through a routed service: each call goes to the shared LocationHelper,
 * with an adapter that routes its result or no-permission event to the caller's lambdas.
 */
package net.dravator.location.sys

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravator.basic.common.http.bean.AddressInfo
import com.dravator.basic.common.service.SystemLocationService

@Route(path = "/system/service/SystemLocationService")
class SystemLocationServiceImpl : SystemLocationService {
    /**
     * Left empty, so requestLocation needs no prior setup here.
     */
    override fun init(context: Context?) {

    }

    override fun requestLocation(
        context: Context,
        openSystemLocation: String?,
        noPermissionCallback: () -> Unit,
        callback: (AddressInfo?) -> Unit
    ) {
        LocationHelper.getInstance().requestLocation(context, openSystemLocation, LocationCallbackAdapter(callback, noPermissionCallback))
    }
}
