/*
 * Copies the newsItemBean parcelable extra from the intent into a ServiceActivity's newsItemBean
 * field when the router injects it. A target of any other type throws IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.NewsItemBean

class `ServiceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val `object` = if (target is ServiceActivity) target else null
        if (`object` == null) {
            throw IllegalStateException("The target that needs to be injected must be ServiceActivity, please check your code!")
        }
        val intent = `object`.getIntent()
        if (null != intent) {
            val newsItemBeanObject = intent.getParcelableExtra<NewsItemBean>("newsItemBean")
            // If the intent or the extra is missing, the field keeps its earlier value instead of
            // becoming null.
            if (null != newsItemBeanObject) {
                `object`.newsItemBean = newsItemBeanObject
            }
        }
    }
}
