/*
 * Copies routed extras into IdCardLastFourVerifyActivity when ARouter injects it. inject looks up
 * a SerializationService, throws IllegalStateException for any other target type, and sets userId
 * and userSource from the "user_id" and "us" extras.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `IdCardLastFourVerifyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? IdCardLastFourVerifyActivity
            ?: throw IllegalStateException(
                "The target that needs to be injected must be IdCardLastFourVerifyActivity, please check your code!"
            )
        // A missing intent, missing extras or a missing key keeps the field's current value.
        substitute.userId = substitute.intent?.extras?.getString("user_id") ?: substitute.userId
        substitute.userSource = substitute.intent?.extras?.getString("us") ?: substitute.userSource
    }
}
