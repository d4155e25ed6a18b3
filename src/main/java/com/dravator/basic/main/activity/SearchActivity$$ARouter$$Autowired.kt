package com.dravator.basic.main.activity

import androidx.annotation.Nullable

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SearchActivity$$ARouter$$Autowired` : ISyringe {
    @Nullable
    private var serializationService: SerializationService? = null

    /**
     * Copies the route's extras into the search screen's fields; a string is set only when its key
     * is present and its value is non-null, an int or boolean keeps the field's value as fallback.
     */
    override fun inject(@Nullable target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? SearchActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SearchActivity, please check your code!")

        val bundle = substitute.intent?.extras ?: return
        if (bundle.containsKey("toolType")) {
            bundle.getString("toolType")?.let { substitute.toolType = it }
        }
        if (bundle.containsKey("channelId")) {
            bundle.getString("channelId")?.let { substitute.channelId = it }
        }
        substitute.searchType = bundle.getInt("type", substitute.searchType)
        substitute.isHomeNews = bundle.getBoolean("is_home_news", substitute.isHomeNews)
        if (bundle.containsKey("search_key")) {
            bundle.getString("search_key")?.let { substitute.searchKey = it }
        }
    }
}
