/*
 * Copies the string arguments "mChannelCode" and "searchKey" from a MediaLiveListFragment's
 * arguments bundle into its channelCode and searchKey fields when ARouter injects it. A key is
 * applied only if the bundle exists, contains it and holds a non-null string, so otherwise the
 * field keeps its current value. Any other target type throws IllegalStateException.
 */
package com.dravator.basic.subscribe.fragment

import android.os.BaseBundle
import androidx.annotation.Nullable
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MediaLiveListFragment$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    override fun inject(@Nullable `object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as? MediaLiveListFragment
            ?: throw IllegalStateException("The target that needs to be injected must be MediaLiveListFragment, please check your code!")
        val bundle: BaseBundle? = target.arguments
        if (bundle != null && bundle.containsKey("mChannelCode")) {
            val value: String? = bundle.getString("mChannelCode")
            if (value != null) {
                target.channelCode = value
            }
        }
        // The bundle is read and checked again, so each key is handled on its own.
        val bundle2: BaseBundle? = target.arguments
        if (bundle2 != null && bundle2.containsKey("searchKey")) {
            val value: String? = bundle2.getString("searchKey")
            if (value != null) {
                target.searchKey = value
            }
        }
    }

}
