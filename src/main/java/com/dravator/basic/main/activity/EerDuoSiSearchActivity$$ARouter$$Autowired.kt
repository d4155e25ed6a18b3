/*
 * Copies launch-intent extras into an EerDuoSiSearchActivity's @Autowired fields when ARouter
 * injects it. inject first looks up the SerializationService, then requires the target to be that
 * activity, then reads each key from the intent's extras.
 */
package com.dravator.basic.main.activity

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EerDuoSiSearchActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null
    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target, including null, throws instead of being skipped.
        val substitute = target as? EerDuoSiSearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be EerDuoSiSearchActivity, please check your code!")

        // String keys are copied only when the key is present and its value is non-null, so a
        // missing or null extra leaves the field unchanged.
        val bundle = substitute.intent?.extras
        if (bundle != null && bundle.containsKey("toolType")) {
            bundle.getString("toolType")?.let {
                substitute.toolType = it
            }
        }

        val bundle1 = substitute.intent?.extras
        if (bundle1 != null && bundle1.containsKey("channelId")) {
            bundle1.getString("channelId")?.let {
                substitute.channelId = it
            }
        }

        val bundle2 = substitute.intent?.extras
        // getInt and getBoolean fall back to the field's current value, so an absent "type" keeps
        // 0 and an absent "is_home_news" keeps false.
        if (bundle2 != null) {
            substitute.type = bundle2.getInt("type", substitute.type)
        }

        val bundle3 = substitute.intent?.extras
        if (bundle3 != null) {
            substitute.isHomeNews = bundle3.getBoolean("is_home_news", substitute.isHomeNews)
        }

        val bundle4 = substitute.intent?.extras
        if (bundle4 != null && bundle4.containsKey("search_key")) {
            bundle4.getString("search_key")?.let {
                substitute.searchKey = it
            }
        }
    }
}
