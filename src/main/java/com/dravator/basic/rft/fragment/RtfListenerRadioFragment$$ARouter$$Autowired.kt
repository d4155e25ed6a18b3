/*
 * Copies route arguments into a RftListenerRadioFragment: the "type" int goes into radioType and
 * the "channel" Parcelable into channel. A target of any other type throws IllegalStateException.
 * Each field is set only when the arguments Bundle exists, and the fragment has to call inject
 * before reading either one.
 */
package com.dravator.basic.rft.fragment

import cn.eltetor.RftListenerRadioFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RtfListenerRadioFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftListenerRadioFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfListenerRadioFragment, please check your code!")
        } else {
            var bundle = substitute.arguments
            if (bundle != null) {
                // The argument key is "type" while the field is radioType. A missing key keeps the
                // field's current value.
                substitute.radioType = bundle.getInt("type", substitute.radioType)
            }
            bundle = substitute.arguments
            if (bundle != null) {
                val channel: ChannelBean? = bundle.getParcelable("channel")
                // Only a non-null channel replaces the existing one.
                if (null != channel) {
                    substitute.channel = channel
                }
            }
        }
    }
}
