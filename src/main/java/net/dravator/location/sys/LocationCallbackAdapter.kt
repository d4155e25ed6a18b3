package net.dravator.location.sys

import com.dravator.basic.common.http.bean.AddressInfo

/**
 * Forwards location results and missing-permission events to the service callbacks.
 */
class LocationCallbackAdapter(
    private val callback: (AddressInfo?) -> Unit,
    private val noPermissionCallback: () -> Unit
) : LocationHelper.LocationResultCallback {

    /**
     * Only the no-permission callback runs here; the address callback is not invoked.
     */
    override fun onNoPermission() {
        noPermissionCallback.invoke()
    }

    /**
     * Each received address is passed straight through, unchanged.
     */
    override fun onResult(addressInfo: AddressInfo?) {
        callback.invoke(addressInfo)
    }
}
