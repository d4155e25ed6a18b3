/*
 * Fills ShortVideoFullscreenFragment's channel2 from the fragment's arguments when the page is
 * reached through ARouter. It throws for any other target, reads the Parcelable stored under
 * "channel" and assigns it only when present.
 */
package com.dravator.basic.main.shortvideo

import android.os.Bundle
import android.os.Parcelable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `ShortVideoFullscreenFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = if (`object` is ShortVideoFullscreenFragment) {
            `object`
        } else {
            null
        } ?: throw IllegalStateException("The target that needs to be injected must be ShortVideoFullscreenFragment, please check your code!")
        var objectParameter: Parcelable?
        val bundle: Bundle? = substitute.arguments
        if (bundle != null) {
            // A missing bundle or key leaves channel2 null, and onRefresh's non-null assertion on
            // it then fails.
            objectParameter = bundle.getParcelable("channel")
            if (null != objectParameter) {
                substitute.channel2 = objectParameter as ChannelBean
            }
        }
    }

}
