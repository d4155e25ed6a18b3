/*
 * Declares an ARouter provider for location: one call resolves the current address for a callback,
 * another opens an address picker that returns two doubles, a string and a JSON object.
 */
package com.dravator.basic.common.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import com.dravator.basic.common.http.bean.AddressInfo
import org.json.JSONObject

interface AMapLocationService : IProvider {
    fun locateAddress(context: Context, callback: (AddressInfo) -> Unit)

    //needKeyWordHeightLight 是否需要搜索高亮
    fun openAddressPicker(
        activity: FragmentActivity,
        themeColor: Int,
        needKeyWordHeightLight: Boolean,
        callback: (Double, Double, String, JSONObject) -> Unit
    )
}
