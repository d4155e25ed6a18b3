/*
 * Copies the openList boolean extra from the activity's intent into SelectedNewsPaperActivity when
 * ARouter injects it. A missing intent, bundle or key keeps the field's current value, and any
 * other target type raises IllegalStateException.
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
class `SelectedNewsPaperActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? SelectedNewsPaperActivity
            ?: throw IllegalStateException("The target that needs to be injected must be SelectedNewsPaperActivity, please check your code!")
        val intent: Intent? = substitute.getIntent()
        if (intent != null) {
            val extras: BaseBundle? = intent.getExtras()
            if (extras != null) {
                substitute.openList = extras.getBoolean("openList", substitute.openList)
            }
        }
    }
}
