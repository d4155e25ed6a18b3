/*
 * Copies the styleCardBean parcelable extra from the intent into a StyleCardMoreActivity's
 * styleCardBean field when the router injects it. A target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `StyleCardMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val `object` = if (target is StyleCardMoreActivity) target else null
        if (`object` == null) {
            throw IllegalStateException("The target that needs to be injected must be StyleCardMoreActivity, please check your code!")
        }
        val intent = `object`.getIntent()
        if (null != intent) {
            val styleCardBeanObject = intent.getParcelableExtra<StyleCardBean>("styleCardBean")
            // If the intent or the extra is missing, the field keeps its earlier value. For
            // StyleCardMoreActivity that value starts as null.
            if (null != styleCardBeanObject) {
                `object`.styleCardBean = styleCardBeanObject
            }
        }
    }
}
