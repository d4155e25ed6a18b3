/*
 * Copies launch extras into a NewsFlashMoreActivity's injectable fields when ARouter injects it.
 * contentId comes from a string extra and styleCardBean from a parcelable extra.
 */
package com.dravator.basic.news.detail

import android.os.BaseBundle

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dravator.basic.dao.model.response.news.StyleCardBean

class `NewsFlashMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with IllegalStateException before any field is touched.
        val substitute = target as? NewsFlashMoreActivity
            ?: throw IllegalStateException("The target that needs to be injected must be NewsFlashMoreActivity, please check your code!")
        val extras: BaseBundle? = substitute.intent?.extras
        if (extras != null && extras.containsKey("contentId")) {
            // A null string under the key keeps the current contentId rather than clearing it.
            substitute.contentId = extras.getString("contentId") ?: substitute.contentId
        }
        // A missing extra leaves the field's current value in place, so a bean set earlier
        // survives a relaunch that lacks one.
        val styleCardBean: StyleCardBean? = substitute.intent?.getParcelableExtra("styleCardBean")
        substitute.styleCardBean = styleCardBean ?: substitute.styleCardBean
    }
}
