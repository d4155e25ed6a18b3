/*
 * When ARouter injects NewsFlashActivity, this class copies contentId, styleCardBean and
 * channelCode from the launching intent into it. A field keeps its current value when the intent,
 * its extras or the key is missing. A target of any other type raises IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `NewsFlashActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        var t: NewsFlashActivity? = target as? NewsFlashActivity
        t ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashActivity, please check your code!")
        t.contentId = (if (null != t.intent) t.intent.extras else null)?.run {
            if (containsKey("contentId")) getString("contentId") else null
        } ?: t.contentId
        // styleCardBean is read as a Parcelable extra with no containsKey check first, and a null
        // result falls back to the existing value.
        t.styleCardBean = (if (null != t.intent) t.intent.getParcelableExtra<StyleCardBean>("styleCardBean") else null)
            ?: t.styleCardBean
        t.channelCode = (if (null != t.intent) t.intent.extras else null)?.run {
            if (containsKey("channelCode")) {
                getString("channelCode")
            } else {
                null
            }
        } ?: t.channelCode
    }


}
