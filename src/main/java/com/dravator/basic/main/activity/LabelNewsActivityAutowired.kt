/*
 * Copies the KEY_NEWS_LABEL string extra of the launching intent into newsLabel when ARouter
 * injects a LabelNewsActivity, as its initView2 does.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LabelNewsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any target that is not a LabelNewsActivity or one of its subclasses stops with
        // IllegalStateException.
        val substitute = target as? LabelNewsActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LabelNewsActivity, please check your code!")
        var intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras && extras.containsKey("KEY_NEWS_LABEL")) {
                val jsonContent = extras.getString("KEY_NEWS_LABEL")
                // If the key is absent or its value is null, newsLabel keeps the value it had.
                if (null != jsonContent) {
                    substitute.newsLabel = jsonContent
                }
            }
        }
    }
}
