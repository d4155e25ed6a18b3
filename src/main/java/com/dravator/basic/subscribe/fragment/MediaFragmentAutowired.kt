/*
 * Copies route arguments into a MediaFragment's autowired fields when ARouter injection runs: the
 * "type" int goes into mediaType and the "channel" parcelable into mChannel.
 */
package com.dravator.basic.subscribe.fragment

import android.os.Bundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

class `MediaFragment$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws IllegalStateException. Missing arguments leave both fields
        // unchanged: type falls back to the current mediaType, and a null channel is not written.
        val substitute = target as? MediaFragment ?: throw IllegalStateException("The target that needs to be injected must be MediaFragment, please check your code!")
        var arguments: Bundle?
        arguments = substitute.arguments
        if (null != arguments) {
            substitute.mediaType = arguments.getInt("type", substitute.mediaType)
        }
        arguments = substitute.arguments
        if (null != arguments) {
            val channel = arguments.getParcelable<ChannelBean>("channel")
            if (channel != null) {
                substitute.mChannel = channel
            }
        }

    }


}
