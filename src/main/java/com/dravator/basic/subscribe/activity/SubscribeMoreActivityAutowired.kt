/*
 * Fills SubscribeMoreActivity.channelCode from the launching intent's channelCode extra during
 * ARouter injection, and leaves the field unchanged when the intent, extras, key or string value
 * is missing.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SubscribeMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * Throws IllegalStateException when target is null or not a SubscribeMoreActivity; only a
     * string extra is read.
     */
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val activity = target as? SubscribeMoreActivity ?: throw IllegalStateException("The target that needs to be injected must be SubscribeMoreActivity, please check your code!"
        )
        val intent = activity.intent
        if (intent != null) {
            val extras = intent.extras
            if (extras != null && extras.containsKey("channelCode")) {
                val string = extras.getString("channelCode")
                if (string != null) {
                    activity.channelCode = string
                }
            }
        }
    }

}
