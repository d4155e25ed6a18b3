/*
 * Copies the "type" extra into ExaminationListActivity.examType when ARouter injects that
 * activity.
 */
package com.dravator.basic.me.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ExaminationListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type throws. A missing intent or extras bundle returns early and leaves
        // examType unchanged, and the current value is the fallback when the key is absent.
        val substitute = target as? ExaminationListActivity
            ?: throw IllegalStateException("The target that needs to be injected must be ExaminationListActivity, please check your code!")
        val intent = substitute.intent ?: return

        val bundle = intent.extras ?: return
        substitute.examType = bundle.getInt(
            "type",
            substitute.examType
        )
    }
}
