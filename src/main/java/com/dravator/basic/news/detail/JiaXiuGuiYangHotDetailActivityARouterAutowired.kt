/*
 * Copies launch-intent extras into a JiaXiuGuiYangHotDetailActivity when ARouter's inject, called
 * from the activity's initWidget, reaches it. styleCardBean is replaced only when a non-null
 * parcelable is present. shareChannel keeps its current value when "isShareChannel" is absent. Any
 * other target type raises IllegalStateException.
 */
package com.dravator.basic.news.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `JiaXiuGuiYangHotDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? JiaXiuGuiYangHotDetailActivity
            ?: throw IllegalStateException("The target that needs to be injected must be JiaXiuGuiYangHotDetailActivity, please check your code!")
        val intent = substitute.intent
        if (intent != null) {
            val datum = intent.getParcelableExtra<StyleCardBean?>("styleCardBean")
            if (datum != null) {
                substitute.styleCardBean = datum
            }
        }
        val extras = substitute.intent?.extras
        if (extras != null) {
            substitute.shareChannel = extras.getBoolean("isShareChannel", substitute.shareChannel)
        }
    }
}
