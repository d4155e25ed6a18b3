/*
 * Copies the boolean ONE_LOGIN extra from a LoginByPhoneActivity's launch intent into its oneLogin
 * field, and keeps the field's current value when the key or the extras are absent. ARouter.inject
 * calls it, and initView2 runs that before refreshLoginModeUi reads oneLogin. Any other target
 * type throws IllegalStateException.
 */
package com.dravator.basic.me.activity

import android.content.Intent
import android.os.BaseBundle
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginByPhoneActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? LoginByPhoneActivity
            ?: throw IllegalStateException("The target that needs to be injected must be LoginByPhoneActivity, please check your code!")
        val intent: Intent? = activity.intent
        if (intent != null) {
            val extras: BaseBundle? = intent.extras
            if (extras != null) {
                activity.oneLogin = extras.getBoolean("ONE_LOGIN", activity.oneLogin)
            }
        }
    }
}
