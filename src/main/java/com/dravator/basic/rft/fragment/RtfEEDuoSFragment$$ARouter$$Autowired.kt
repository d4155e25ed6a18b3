/*
 * Copies route arguments into a RftEerduosFragment: the "type" int goes into rftType and the
 * "channel" Parcelable into channel. A target of any other type throws IllegalStateException. The
 * fragment has to call inject before it reads either field.
 */
package com.dravator.basic.rft.fragment

import cn.eltetor.RftEerduosFragment
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `RtfEEDuoSFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? RftEerduosFragment
        if (substitute == null) {
            throw IllegalStateException("The target that needs to be injected must be RtfEEDuoSFragment, please check your code!")
        } else {
            var bundle = substitute.arguments
            if (bundle != null) {
                // The argument key is "type" while the field is rftType, and the field's current
                // value is the default when the key is missing.
                substitute.rftType = bundle.getInt("type", substitute.rftType)
            }
            bundle = substitute.arguments
            if (bundle != null) {
                val channel: ChannelBean? = bundle.getParcelable("channel")
                // A missing or null channel keeps the current value.
                if (null != channel) {
                    substitute.channel = channel
                }
            }
        }
    }
}
