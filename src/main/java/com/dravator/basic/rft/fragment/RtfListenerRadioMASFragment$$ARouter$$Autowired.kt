/*
 * Copies the "channel" Parcelable from a RftListenerRadioMASFragment's arguments into its channel
 * field. A target of any other type throws IllegalStateException. The fragment has to call inject
 * before it reads channel.
 */
package com.dravator.basic.rft.fragment

import cn.eltetor.RftListenerRadioMASFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RtfListenerRadioMASFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftListenerRadioMASFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfListenerRadioMASFragment, please check your code!")
        } else {
            val bundle = substitute.arguments
            // With no arguments Bundle, or with no channel under "channel", the field keeps its
            // current value.
            if (bundle != null) {
                val channel: ChannelBean? = bundle.getParcelable("channel")
                if (null != channel) {
                    substitute.channel = channel
                }
            }
        }
    }
}
