/*
 * Fills LeaderMoreActivity.title from the title string extra of the launching intent when ARouter
 * injects the activity.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LeaderMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A target of any other type stops with IllegalStateException; subclasses pass the safe
        // cast.
        val substitute = target as? LeaderMoreActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LeaderMoreActivity, please check your code!")
        var intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras && extras.containsKey("title")) {
                val jsonContent = extras.getString("title")
                // If the extra is missing or null, title keeps its prior value, which is null by
                // default.
                if (null != jsonContent) {
                    substitute.title = jsonContent
                }
            }
        }
    }
}
