/*
 * Copies route arguments into a RftAywFragment: the "type" int goes into type and the "channel"
 * Parcelable into channel. A target of any other type throws IllegalStateException. The fragment
 * has to call inject before it reads either field.
 */
package com.dravator.basic.rft.fragment

import cn.eltetor.RftAywFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RtfAYWFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftAywFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfAYWFragment, please check your code!")
        } else {
            var bundle = substitute.arguments
            if (bundle != null) {
                // The current type is passed as the default, so a missing "type" key keeps it.
                substitute.type = bundle.getInt("type", substitute.type)
            }
            bundle = substitute.arguments
            if (bundle != null) {
                val channel: ChannelBean? = bundle.getParcelable("channel")
                // A missing or null "channel" leaves the existing channel untouched.
                if (null != channel) {
                    substitute.channel = channel
                }
            }
        }
    }
}
