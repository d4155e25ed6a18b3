/*
 * Copies the styleCardId string extra from a StyleCardMediaActivity's launch intent into its
 * styleCardId field when ARouter injection runs. A target of any other type throws
 * IllegalStateException.
 */
package com.dravator.basic.subscribe.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StyleCardMediaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as? StyleCardMediaActivity
            ?: throw IllegalStateException("The target that needs to be injected must be StyleCardMediaActivity, please check your code!")
        activity.run {
            intent?.let { intent ->
                intent.extras?.run {
                    // The field changes only when the key exists and maps to a non-null string;
                    // otherwise it keeps its prior value.
                    if (containsKey("styleCardId")) {
                        this@run.getString("styleCardId")?.let {
                            styleCardId = it
                        }
                    }
                }
            }
        }
    }
}
