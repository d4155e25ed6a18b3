/*
 * Copies four intent extras into the matching VideoDetailActivity fields when ARouter injects the
 * screen. A missing extra, extras bundle or intent keeps the field's current value.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target fails at once with IllegalStateException.
        val substitute = `object` as? VideoDetailActivity
                ?: throw IllegalStateException("The target that needs to be injected must be VideoDetailActivity, please check your code!")
        
        // The getters default to the current value, and ?: covers a null intent or bundle.
        // contentType therefore stays 0 unless it was passed.
        substitute.contentId = substitute.intent?.extras?.getString("contentId", substitute.contentId) ?: substitute.contentId
        substitute.contentType = substitute.intent?.extras?.getInt("contentType", substitute.contentType) ?: substitute.contentType
        substitute.channelName = substitute.intent?.extras?.getString("channelName", substitute.channelName) ?: substitute.channelName
        substitute.channelId = substitute.intent?.extras?.getString("channelId", substitute.channelId) ?: substitute.channelId

    }
}
