/*
 * Fills TbsReaderActivity.officeUrl from the "officeUrl" string extra of its launching intent, and
 * throws IllegalStateException when the target is any other type; it also fetches the
 * SerializationService from ARouter.
 */
package com.dravator.basic.main.guide

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TbsReaderActivity$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as? TbsReaderActivity
            ?: throw IllegalStateException("The target that needs to be injected must be TbsReaderActivity, please check your code!")
        // If the intent, its extras or the extra is missing, the field keeps the value it already
        // had.
        substitute.officeUrl = substitute.intent?.extras?.getString("officeUrl") ?: substitute.officeUrl
    }
}
