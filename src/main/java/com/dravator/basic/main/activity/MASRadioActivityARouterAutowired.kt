/*
 * Fills MASRadioActivity's four injected fields from its launching intent whenever the router
 * calls inject. The channel comes from a parcelable extra, and the three strings come from the
 * intent's extras, each read only when its key is present.
 */
package com.dravator.basic.main.activity

import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.ChannelBean

// ARouter finds this class by the name "<target class>$$ARouter$$Autowired"
class `MASRadioActivity$$ARouter$$Autowired` : ISyringe {
    /**
     * Looked up from the router on each inject call and held in this field.
     */
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Any other target type fails at once with an IllegalStateException instead of being
        // ignored.
        val substitute = target as? MASRadioActivity
            ?: throw IllegalStateException("The target that needs to be injected must be MASRadioActivity, please check your code!")
        val intent = substitute.intent
        if (null != intent) {
            // A missing or null extra leaves the field as it was, so an earlier value is not
            // cleared.
            val channel = intent.getParcelableExtra<ChannelBean>("channel")
            if (null != channel) {
                substitute.channel = channel
            }
        }
        val intent1 = substitute.intent
        if (null != intent1) {
            val extras: BaseBundle? = intent1.extras
            // The key must be present and its value non-null; otherwise channelId keeps its
            // current value.
            if (null != extras && extras.containsKey("channelId")) {
                val channelId = extras.getString("channelId")
                if (null != channelId) {
                    substitute.channelId = channelId
                }
            }
        }
        val intent2 = substitute.intent
        if (null != intent2) {
            val extras: BaseBundle? = intent2.extras
            if (null != extras && extras.containsKey("channelCode")) {
                val channelCode = extras.getString("channelCode")
                if (null != channelCode) {
                    substitute.channelCode = channelCode
                }
            }
        }
        val intent3 = substitute.intent
        if (null != intent3) {
            val extras: BaseBundle? = intent3.extras
            if (null != extras && extras.containsKey("channelName")) {
                val channelName = extras.getString("channelName")
                if (null != channelName) {
                    substitute.channelName = channelName
                }
            }
        }
    }
}
