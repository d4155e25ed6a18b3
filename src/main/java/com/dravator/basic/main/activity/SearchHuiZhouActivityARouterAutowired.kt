/*
 * Copies route extras from the activity's intent into the injectable fields of
 * SearchHuiZhouActivity when ARouter.inject is called on it. Each field gets its own intent and
 * extras lookup, so a missing intent or bundle simply leaves every field as it was. A target of
 * any other type raises IllegalStateException.
 */
package com.dravator.basic.main.activity

import android.content.Intent
import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * des: 序列化自动注入
 */
class `SearchHuiZhouActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The safe cast sends a wrong target type into the thrown exception instead of a
        // ClassCastException.
        val substitute = target as? SearchHuiZhouActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SearchHuiZhouActivity, please check your code!")
        val intent: Intent? = substitute.getIntent()
        if (intent != null) {
            val extras: BaseBundle? = intent.getExtras()
            // A string field changes only when the key is present and its value is non-null, so a
            // missing or null extra keeps the current value.
            if (extras != null && extras.containsKey("toolType")) {
                val string = extras.getString("toolType")
                if (string != null) {
                    substitute.toolType = string
                }
            }
        }
        val intent1: Intent? = substitute.getIntent()
        if (intent1 != null) {
            val extras: BaseBundle? = intent1.getExtras()
            if (extras != null && extras.containsKey("channelId")) {
                val string = extras.getString("channelId")
                if (string != null) {
                    substitute.channelId = string
                }
            }
        }
        val intent2: Intent? = substitute.getIntent()
        if (intent2 != null) {
            val extras: BaseBundle? = intent2.getExtras()
            if (extras != null) {
                // Int and boolean extras use the field's current value as the default, so an
                // absent key leaves it unchanged, e.g. without type, contentType stays 0.
                substitute.contentType = extras.getInt("type", substitute.contentType)
            }
        }
        val intent3: Intent? = substitute.getIntent()
        if (intent3 != null) {
            val extras: BaseBundle? = intent3.getExtras()
            if (extras != null) {
                substitute.isHomeNews = extras.getBoolean("is_home_news", substitute.isHomeNews)
            }
        }
        val intent4: Intent? = substitute.getIntent()
        if (intent4 != null) {
            val extras: BaseBundle? = intent4.getExtras()
            if (extras != null && extras.containsKey("search_key")) {
                val string = extras.getString("search_key")
                if (string != null) {
                    substitute.searchKey = string
                }
            }
        }
        val intent5: Intent? = substitute.getIntent()
        if (intent5 != null) {
            val extras: BaseBundle? = intent5.getExtras()
            if (extras != null) {
                substitute.pageType = extras.getInt("pageType",
                    substitute.pageType)
            }
        }
    }
}
