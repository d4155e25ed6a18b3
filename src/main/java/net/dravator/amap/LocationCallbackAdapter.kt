package net.dravator.amap

import cn.gx.city.LocationHelper
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import com.dravator.basic.common.http.bean.AddressInfo

/**
 * Forwards location results and missing-permission events to the service callbacks.
 */
class LocationCallbackAdapter(
    private val callback: Function1<in AddressInfo, Unit>,
    private val noPermissionCallback: Function0<Unit>
) : LocationHelper.LocationCallback {

    /**
     * Only the no-permission callback runs here; the address callback is not invoked.
     */
    override fun onNoPermission() {
        noPermissionCallback.invoke()
    }

    /**
     * Each received address is passed straight through, unchanged.
     */
    override fun onAddressReceived(addressInfo: AddressInfo) {
        callback.invoke(addressInfo)
    }
}
