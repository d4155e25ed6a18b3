/*
 * Reads four extras named like the fields of LiveReportActivity (title, mediaId, contentId and
 * contentType) from the launching intent, and stores them on the activity when ARouter injects it.
 * Each string is copied only when its key is present with a non-null value; otherwise the field
 * keeps its prior value.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LiveReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Targets other than LiveReportActivity or one of its subclasses stop with
        // IllegalStateException.
        val substitute = target as? LiveReportActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LiveReportActivity, please check your code!")
        var intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras && extras.containsKey("title")) {
                val jsonContent = extras.getString("title")
                if (null != jsonContent) {
                    substitute.title = jsonContent
                }
            }
        }
        // The intent is read again for each field, so each block stands on its own.
        intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras && extras.containsKey("mediaId")) {
                val jsonContent = extras.getString("mediaId")
                if (null != jsonContent) {
                    substitute.mediaId = jsonContent
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras && extras.containsKey("contentId")) {
                val jsonContent = extras.getString("contentId")
                if (null != jsonContent) {
                    substitute.contentId = jsonContent
                }
            }
        }
        intent = substitute.intent
        if (null != intent) {
            val extras = intent.extras
            if (null != extras) {
                // Unlike the string fields, there is no key check here: getInt falls back to the
                // current value, 0 by default, when the key is missing or does not hold an int.
                substitute.contentType = extras.getInt("contentType", substitute.contentType)
            }
        }
    }
}
