/*
 * Copies the "channel" Parcelable from a RtfBroadcastFragment's arguments into its channel field.
 * A target of any other type throws IllegalStateException. The fragment has to call inject before
 * it reads channel.
 */
package com.dravator.basic.rft.fragment

import cn.eltetor.RtfBroadcastFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RtfBroadcastFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RtfBroadcastFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfBroadcastFragment, please check your code!")
        } else {
            val bundle = substitute.arguments
            // With no arguments Bundle, or with no channel stored under "channel", the field keeps
            // whatever value it already holds.
            if (bundle != null) {
                val channel: ChannelBean? = bundle.getParcelable("channel")
                if (null != channel) {
                    substitute.channel = channel
                }
            }
        }
    }
}
