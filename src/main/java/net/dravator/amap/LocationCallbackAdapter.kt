package net.dravator.amap

import cn.gx.city.LocationHelper
import cn.gx.city.e6d
import cn.gx.city.fx3
import cn.gx.city.ix3
import com.dravator.basic.common.http.bean.AddressInfo

/**
 * Forwards location results and missing-permission events to the service callbacks.
 */
class LocationCallbackAdapter(
    private val callback: ix3<in AddressInfo, e6d>,
    private val noPermissionCallback: fx3<e6d>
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
