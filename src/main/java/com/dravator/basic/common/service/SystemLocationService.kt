/*
 * Declares an ARouter provider that requests a location from a context and a nullable string. It
 * has a no-argument callback for the no-permission case, and a result callback whose AddressInfo
 * may be null.
 */
package com.dravator.basic.common.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo

interface SystemLocationService : IProvider {
    fun requestLocation(
        context: Context,
        openSystemLocation: String?,
        noPermissionCallback: () -> Unit,
        callback: (AddressInfo?) -> Unit
    )
}
